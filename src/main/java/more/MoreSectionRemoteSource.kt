/*
 * Keeps a MoreSectionRemoteService privately and exposes no calls of its own.
 */
package more

class MoreSectionRemoteSource(
    private val remoteSource: MoreSectionRemoteService
) {
}
