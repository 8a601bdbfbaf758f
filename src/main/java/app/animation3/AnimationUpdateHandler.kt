/*
 * Passes each frame of a ValueAnimator to one target picked by the constructor used. A TextView is
 * given the animated value followed by a percent sign. A Forward has the value stored as its Float
 * progress and is then redrawn.
 */
package app.animation3

import android.animation.ValueAnimator
import android.widget.TextView
import com.zalnonia.jioembibe.videoplayer.controller.Forward

class AnimationUpdateHandler private constructor(
    private val mode: Int,
    private val context: Any
) : ValueAnimator.AnimatorUpdateListener {
    constructor(textView: TextView) : this(0, context = textView)
    constructor(forward: Forward) : this(1, context = forward)

    override fun onAnimationUpdate(animation: ValueAnimator) {
        if (mode != 0) {
            when (val forward = context) {
                is Forward -> {
                    // The cast needs the animator to produce Float values; an animator of Int
                    // values would throw ClassCastException here.
                    forward.progress = animation.animatedValue as Float
                    forward.invalidate()
                }
            }
        } else when (val textView = context) {
            is TextView -> textView.text =
                "${animation.animatedValue}%"
        }
    }
}
