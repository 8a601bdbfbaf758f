/*
 * Holds a result plus an optional cancel handler, cancellation callback, idempotentResume and
 * cancel cause, each null by default.
 */
package app.continuation

internal data class CompletedContinuation(
  @JvmField
  val result: Any?,
  @JvmField
  val cancelHandler: ContentEventParamsFactory? = null,
  @JvmField
  val onCancellation: ((cause: Throwable) -> Unit)? = null,
  @JvmField
  val idempotentResume: Any? = null,
  @JvmField
  val cancelCause: Throwable? = null,
)
