/*
 * Holds a HomeSectionApi privately under ApiErrorHandler and adds no calls of its own.
 */
package more

import app.network.home.HomeSectionApi

import data.remote.ApiErrorHandler

class MoreBannerRemoteService(private val service: HomeSectionApi) : ApiErrorHandler() {}
