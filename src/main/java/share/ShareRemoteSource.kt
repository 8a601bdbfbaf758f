package share

import app.network.home.DeepLinkApi
import data.remote.ApiErrorHandler

/**
 * Keeps DeepLinkApi private; error handling comes from the ApiErrorHandler base.
 */
class ShareRemoteSource(private val shareService: DeepLinkApi) : ApiErrorHandler() {

    /** The share link for the content described by request. */
    suspend fun getDeeplink(request: Any?) = execute { shareService.getDeepLink(request) }
}
