/*
 * Remote source over GeneralApi that inherits its error handling from ApiErrorHandler.
 */
package remote3

import app.network.api.GeneralApi
import data.remote.ApiErrorHandler

class ApiRemoteSource(private val remoteService: GeneralApi) : ApiErrorHandler()
