/*
 * Keeps a MoreBannerRemoteService privately and exposes no calls of its own.
 */
package more

class MoreBannerRemoteSource(
    private val remoteSource: MoreBannerRemoteService
) {
}
