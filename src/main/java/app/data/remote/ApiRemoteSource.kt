/*
 * Wraps the ApiService and inherits ApiErrorHandler's behaviour.
 */
package app.data.remote

import network.ApiService
import data.remote.ApiErrorHandler

class ApiRemoteSource(
    val service: ApiService
) : ApiErrorHandler()
