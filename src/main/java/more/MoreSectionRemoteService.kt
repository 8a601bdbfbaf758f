/*
 * Holds a CoobosApi privately under ApiErrorHandler and adds no calls of its own.
 */
package more

import app.network.home.CoobosApi

import data.remote.ApiErrorHandler

class MoreSectionRemoteService(private val service: CoobosApi) : ApiErrorHandler() {}
