/*
 * TaskRunnable attaches this to a readiness row's ValueAnimator. It keeps the row's view holder
 * and, when the animation ends, only checks that the holder is non-null; start, cancel and repeat
 * are ignored.
 */
package app.animation3

import android.animation.Animator
import java.util.Objects

class SubjectAnimatorListener constructor(holder: ReadinessAdapter.ReadinessViewHolder) : Animator.AnimatorListener {
  val holder: ReadinessAdapter.ReadinessViewHolder
  override fun onAnimationStart(animator: Animator) {}
  override fun onAnimationCancel(animator: Animator) {}
  override fun onAnimationEnd(animator: Animator) {
    Objects.requireNonNull(holder)
  }

  override fun onAnimationRepeat(animator: Animator) {}

  init {
    this.holder = holder
  }
}
