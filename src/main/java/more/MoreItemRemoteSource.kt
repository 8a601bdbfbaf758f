package more

/**
 * Takes a MoreItemRemoteService as its only constructor dependency, kept private.
 */
class MoreItemRemoteSource(
    private val remoteSource: MoreItemRemoteService
) {
}
