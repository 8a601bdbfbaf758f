/*
 * Animates a bar ImageView's height from an Int ValueAnimator. Each update writes the animated
 * value into the bar's ConstraintLayout params and shows the bar only while that value is above
 * zero. Once the value equals targetHeight, it unregisters the listener held in the shared
 * reference.
 */
package app.adapter2

import android.animation.ValueAnimator
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import kotlin.jvm.internal.Ref

class BarHeightAnimatorListener(
    private val bar: ImageView, private val targetHeight: Int,
    private val animator: ValueAnimator, private val listener: Ref.ObjectRef<ValueAnimator.AnimatorUpdateListener>
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        val animatedValue = valueAnimator.animatedValue
        val layoutParams = bar.layoutParams as ConstraintLayout.LayoutParams
        if ((animatedValue as Int) > 0) {
            layoutParams.height = animatedValue
            bar.setVisibility(View.VISIBLE)
        } else {
            bar.setVisibility(View.GONE)
        }
        layoutParams.height = animatedValue
        bar.layoutParams = layoutParams
        if (animatedValue == targetHeight) {
            animator.removeUpdateListener(listener.element)
        }
    }
}
