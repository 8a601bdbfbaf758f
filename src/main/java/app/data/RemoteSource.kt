/*
 * Extends ApiErrorHandler and carries a GeneralApi service as a public property, with no members
 * of its own.
 */
package app.data

import app.network.api.GeneralApi
import data.remote.ApiErrorHandler

class RemoteSource(val service: GeneralApi) : ApiErrorHandler() {
}
