/*
 * Plays a one-time circular reveal on a view at its next layout, growing from the given centre
 * over 900 ms on a decelerating curve.
 */
package app.util2

import android.view.View
import android.view.ViewAnimationUtils
import android.view.animation.DecelerateInterpolator
import kotlin.math.hypot

class CircularRevealListener(private val centerX: Int, private val centerY: Int) :
    View.OnLayoutChangeListener {

    override fun onLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        v.removeOnLayoutChangeListener(this)
        // The radius is the diagonal, e.g. right 300 and bottom 400 give 500.
        val finalRadius = hypot(right.toDouble(), bottom.toDouble()).toInt()
        val anim = ViewAnimationUtils.createCircularReveal(v, centerX, centerY, 0f, finalRadius.toFloat())
        anim.interpolator = DecelerateInterpolator(2f)
        anim.duration = 900
        anim.start()
    }
}
