/*
 * Sets an ImageView's ConstraintLayout height to each integer value of a ValueAnimator, calling
 * show() for positive values and hide() otherwise. The animator must produce Int values, or the
 * cast fails.
 */
package app.adapter2

import android.animation.ValueAnimator
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.util2.hide
import app.util2.show

class BarAnimationListener(val bar: ImageView) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        val animatedValue = valueAnimator.animatedValue
        bar.layoutParams = (bar.layoutParams as ConstraintLayout.LayoutParams).apply {
            if (animatedValue as Int > 0) {
                height = animatedValue
                bar.show()
            } else {
                bar.hide()
            }
            height = animatedValue
        }

    }
}
