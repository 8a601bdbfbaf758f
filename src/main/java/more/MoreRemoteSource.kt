package more

/**
 * Takes a MoreRemoteService as its only constructor dependency, kept private.
 */
class MoreRemoteSource(
    private val remoteSource: MoreRemoteService
) {
}
