package prepare

/**
 * Takes a PrepareRemoteService as its only constructor dependency, readable by the goals calls.
 */
class PrepareRemoteSource(
  val remoteSource: PrepareRemoteService,
) {
}
