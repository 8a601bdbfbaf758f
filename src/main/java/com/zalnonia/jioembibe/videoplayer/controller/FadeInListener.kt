/*
 * Brings the count back after the fade-out ends. It hides the label, resets its offset to 0, then
 * fades alpha from 0 to 255 linearly over duration/4 (92 ms when duration is the default 370).
 * AnimationEndDispatcher then ends the chain.
 */
package com.zalnonia.jioembibe.videoplayer.controller

import android.animation.Animator
import android.view.animation.LinearInterpolator

class FadeInListener(private val rewind: Rewind) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {}
    override fun onAnimationEnd(animation: Animator) {
        rewind.showCount = true
        rewind.showLabel = false
        rewind.labelOffset = 0f
        rewind.animateAlpha(
            0,
            255,
            LinearInterpolator(),
            rewind.duration/4L,
            false
        ).addListener(AnimationEndDispatcher(rewind))
    }

    override fun onAnimationCancel(animation: Animator) {}
    override fun onAnimationRepeat(animation: Animator) {}
}
