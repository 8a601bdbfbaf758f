package com.zalnonia.core.api

import data.remote.ApiErrorHandler

/**
 * Base of the remote data sources: each service call runs through the inherited execute, which
 * turns the Retrofit Response into a DataWrapper.
 */
abstract class BaseDataSource : ApiErrorHandler()
