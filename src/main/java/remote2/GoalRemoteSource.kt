package remote2

/**
 * Takes a GoalRemoteService as its only constructor dependency, kept private.
 */
class GoalRemoteSource(
  private val remoteSource: GoalRemoteService
) {
}
