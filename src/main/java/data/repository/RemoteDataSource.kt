/*
 * Pairs the FiberApi service with the error handling inherited from ApiErrorHandler.
 */
package data.repository

import api.fiber.FiberApi
import data.remote.ApiErrorHandler

class RemoteDataSource(val service: FiberApi) : ApiErrorHandler()
