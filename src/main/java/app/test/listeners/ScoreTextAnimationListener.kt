/*
 * Animator update listener with two modes chosen by the constructor. Text mode writes the animated
 * value followed by "%", so 42 shows "42%". Forward mode sets the control's rotation to the
 * animated Float without negation and redraws it.
 */
package app.test.listeners

import android.animation.ValueAnimator
import android.widget.TextView
import com.zalnonia.jioembibe.videoplayer.controller.Forward

class ScoreTextAnimationListener private constructor(private val kind: Int, private val target: Any) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        when (kind) {
            0 -> {
                val scoreTextView : TextView = target as TextView

                scoreTextView.text = "${valueAnimator.animatedValue}%"

            }
            else -> {
                val rewind : Forward = target as Forward
                rewind.rotationAngle = valueAnimator.animatedValue as Float
                rewind.invalidate()
            }
        }
    }

    constructor(textView: TextView) : this(0, textView)

    constructor(forward: Forward) : this(1, forward)


}
