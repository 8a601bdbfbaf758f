/*
 * Holds a SearchApi privately under ApiErrorHandler and adds no calls of its own.
 */
package remote2

import app.network.service.SearchApi

import data.remote.ApiErrorHandler

class ExamRemoteService(private val service: SearchApi) : ApiErrorHandler() {}
