/*
 * Applies each frame of a ValueAnimator to one view: a percentage label, a bar width, or a
 * time-bar redraw. Each constructor overload stores its view in target and a type code (TextView
 * 0, ImageView 1, DefaultTimeBar 2), and onAnimationUpdate switches on that code to cast target
 * back to the right class.
 */
package app.test.listeners

import android.animation.ValueAnimator
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.exoplayer2.ui.DefaultTimeBar

class SummaryAnimatorListener : ValueAnimator.AnimatorUpdateListener {
    val type: Int
    val target: Any

    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        when (type) {
            // An animated value of 42 shows as "42%".
            0 -> (target as TextView).text = "${valueAnimator.animatedValue}%"
            1 -> {
                val progressBar: ImageView = target as ImageView
                val animatedValue: Any? = valueAnimator.animatedValue
                val layoutParams: ConstraintLayout.LayoutParams =
                    progressBar.getLayoutParams() as ConstraintLayout.LayoutParams
                // The animated value must be an Int, as from ValueAnimator.ofInt. A value of 0
                // uses GONE so that a zero-width bar takes no layout space.
                if (animatedValue as Int > 0)
                    progressBar.setVisibility(View.VISIBLE)
                else progressBar.setVisibility(View.GONE)
                // The smart cast from the check above lets the Int go straight into the width, in
                // pixels.
                layoutParams.width = animatedValue
                progressBar.setLayoutParams(layoutParams)
            }
            else -> (target as DefaultTimeBar).invalidate() // the scrubber scale it animates is the library's own; the bar redraws
        }
    }

    constructor(progressBar: ImageView) : super() {
        type = 1
        target = progressBar
    }

    constructor(textView: TextView) : super() {
        type = 0
        target = textView
    }

    constructor(timeBar: DefaultTimeBar) : super() {
        type = 2
        target = timeBar
    }
}
