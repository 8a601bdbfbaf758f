package api.renlerel

import data.remote.ApiErrorHandler

/**
 * Holds the live class API, with error handling inherited from ApiErrorHandler.
 */
class ElcRepository constructor(val elcService: LiveClassApi) : ApiErrorHandler()
