/*
 * On cancellation, a reusable cancellable first tries to pass the exception into its dispatched
 * continuation's atomic state. The cancellable is cancelled and completed here only when that
 * hand-over does not happen.
 */
package app.continuation

import app.continuation.internal.DispatchedContinuation
import app.continuation.internal.Markers

@PublishedApi
internal class CancelResumeHandler(
  @JvmField
  val cancellable: BaseFragment<*>
) : BottomBarBinding() {
  override fun invoke(cause: Throwable?) {
    val exception = cancellable.exceptionOf(job)
    var completionCleanupLatch = false
    if (cancellable.isReusable()) {
      val dispatched = cancellable.dispatchedContinuation as DispatchedContinuation<*>
      // Retries until a compare-and-set wins or a hand-over is seen. An UNDEFINED state takes the
      // exception, a Throwable state counts as already handed over, and any other state is cleared
      // to null without a hand-over.
      loop@ while (true) {
        val current = DispatchedContinuation.stateUpdater.get(dispatched)
        when {
          current == Markers.UNDEFINED -> if (DispatchedContinuation.stateUpdater.compareAndSet(dispatched, Markers.UNDEFINED, exception)) {
            completionCleanupLatch = true
            break@loop
          }
          current is Throwable -> {
            completionCleanupLatch = true
            break@loop
          }
          else -> if (DispatchedContinuation.stateUpdater.compareAndSet(dispatched, current, null)) break@loop
        }
      }
    }
    // Cancel right away unless the cancellation was handed over to the reusable continuation
    if (!completionCleanupLatch) {
      cancellable.cancelInternal(exception)
      cancellable.completeCancel()
    }
  }
}
