/*
 * Animator update listener whose private constructor picks one of two modes. Kind 0 sets an
 * ImageView's ConstraintLayout width to the animated Int. Kind 1 sets a Rewind control's rotation
 * to the negated animated Float and redraws it.
 */
package app.test.listeners

import android.animation.ValueAnimator
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.zalnonia.jioembibe.videoplayer.controller.Rewind

class ProgressBarAnimationListener private constructor(private val kind: Int, private val target: Any) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        when (kind) {
            0 -> {
                val progressBar : ImageView = target as ImageView
                val _layoutParams = progressBar.layoutParams as ConstraintLayout.LayoutParams
                // A width of 0 sets the bar to GONE so an empty score takes no space. Any positive
                // width makes it VISIBLE again.
                if ((valueAnimator.animatedValue as Int) > 0) {
                    progressBar.visibility = View.VISIBLE
                } else {
                    progressBar.visibility = View.GONE
                }
                _layoutParams.width = valueAnimator.animatedValue as Int
                progressBar.layoutParams = _layoutParams
            }
            else -> {
                val rewind : Rewind = target as Rewind
                // Negated, so an animated 90f becomes -90f and the control turns the opposite way.
                rewind.rotationAngle = (valueAnimator.animatedValue as Float) * -1
                rewind.invalidate()
            }
        }
    }

    constructor(progressBar: ImageView) : this(0, progressBar)

    constructor(rewind: Rewind) : this(1, rewind)
}
