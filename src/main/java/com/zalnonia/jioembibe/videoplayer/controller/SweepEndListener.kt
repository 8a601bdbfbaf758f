/*
 * Runs when the 0-to-153 overlay fade ends. It hides the filled circle by setting overlayAlpha to
 * 0, then shows the "-N" label and slides it by animating labelOffset from armLength/2 to centerX
 * - labelWidth + ringRadius. Each frame invalidates the view. At the same time, alpha fades from
 * 76 to 255, and FadeOutStartListener continues the chain when that fade ends. Both animations run
 * for 1.7 × duration.
 */
package com.zalnonia.jioembibe.videoplayer.controller

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.animation.DecelerateInterpolator

class SweepEndListener(private val rewind: Rewind) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {}
    override fun onAnimationEnd(animation: Animator) {
        rewind.overlayAlpha = 0
        rewind.showLabel = true
        val startX = rewind.armLength / 2.0f
        val endX: Float = rewind.centerX - rewind.labelWidth + rewind.ringRadius
        val translation = ValueAnimator.ofFloat()
        translation.setFloatValues(startX, endX)
        translation.addUpdateListener { rewind.labelOffset = it.animatedValue as Float; rewind.invalidate() }
        translation.duration = (rewind.duration * 17L) / 10L
        translation.interpolator = DecelerateInterpolator(2f)
        translation.start()

        rewind.animateAlpha(
            (255 * 0.3).toInt(),
            255,
            DecelerateInterpolator(2f),
            (rewind.duration * 17L) / 10L,
            false
        ).addListener(FadeOutStartListener(rewind))
    }

    override fun onAnimationCancel(animation: Animator) {}
    override fun onAnimationRepeat(animation: Animator) {}
}
