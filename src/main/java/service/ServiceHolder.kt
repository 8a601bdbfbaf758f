package service

import api.InfoApiService
import data.remote.ApiErrorHandler

/**
 * Pairs the InfoApiService with the error handling inherited from ApiErrorHandler.
 */
class ServiceHolder(val service: InfoApiService) : ApiErrorHandler() {}
