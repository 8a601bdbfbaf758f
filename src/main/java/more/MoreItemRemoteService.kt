package more

import app.network.home.SectionApi

import data.remote.ApiErrorHandler

/**
 * Holds a SectionApi and inherits its error handling from ApiErrorHandler.
 */
class MoreItemRemoteService(private val service: SectionApi) : ApiErrorHandler() {}
