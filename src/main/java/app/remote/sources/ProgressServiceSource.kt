/*
 * Holds an ApiService and inherits ApiErrorHandler, but declares no methods.
 */
package app.remote.sources

import network.ApiService
import data.remote.ApiErrorHandler

class ProgressServiceSource(val service : ApiService): ApiErrorHandler() {
}
