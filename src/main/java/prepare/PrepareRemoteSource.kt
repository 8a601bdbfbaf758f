package prepare

/**
 * Takes a PrepareRemoteService as its only constructor dependency, kept private.
 */
class PrepareRemoteSource(
  private val remoteSource: PrepareRemoteService,
) {
}
