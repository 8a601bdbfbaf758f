/*
 * Runs when the label's 76-to-255 fade ends. It fades alpha back from 255 to 0, decelerating, over
 * duration/4. When that fade ends, FadeInListener takes over and brings the count back.
 */
package com.zalnonia.jioembibe.videoplayer.controller

import android.animation.Animator
import android.view.animation.DecelerateInterpolator

class FadeOutStartListener(private val rewind: Rewind) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {}
    override fun onAnimationEnd(animation: Animator) {
        rewind.animateAlpha(
            255,
            0,
            DecelerateInterpolator(),
            rewind.duration/4L,
            false
        ).addListener(FadeInListener(rewind))
    }

    override fun onAnimationCancel(animation: Animator) {}
    override fun onAnimationRepeat(animation: Animator) {}
}
