/*
 * Keeps an ExamRemoteService privately and exposes no calls of its own.
 */
package remote2

class ExamRemoteSource(
  private val remoteSource: ExamRemoteService
) {
}
