/*
 * Exposes its GeneralApi publicly under ApiErrorHandler and adds no calls of its own.
 */
package prepare

import app.network.api.GeneralApi

import data.remote.ApiErrorHandler

class PrepareRemoteService(val service: GeneralApi) : ApiErrorHandler() {}
