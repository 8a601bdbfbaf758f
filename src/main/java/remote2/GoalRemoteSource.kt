package remote2

/**
 * The Achieve journey's data: each call goes to the Achieve service through its remote source.
 */
class GoalRemoteSource(
  val remoteSource: GoalRemoteService
) {
}
