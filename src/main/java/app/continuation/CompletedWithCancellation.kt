/*
 * Pairs a result with a callback that takes the cancellation cause.
 */
package app.continuation

data class CompletedWithCancellation(
  @JvmField
  val result: Any?,
  @JvmField
  val onCancellation: (cause: Throwable) -> Unit,
)
