/*
 * Runs once the sweep to rotationAngle ends and starts the return leg. It animates scale from
 * maxScale back to 0 and sweep from rotationAngle back to 0 together, each over 1.7 × duration.
 * That is 629 ms when duration is the default 370.
 */
package com.zalnonia.jioembibe.videoplayer.controller

import android.animation.Animator
import android.view.animation.DecelerateInterpolator

class ScaleAndRotateListener(private val rewind: Rewind) : Animator.AnimatorListener {

    override fun onAnimationEnd(animation: Animator) {
        rewind.animateScale(
            rewind.maxScale,
            0f,
            DecelerateInterpolator(2f),
            (rewind.duration * 17L) / 10L
        )
        rewind.animateSweep(
            rewind.rotationAngle,
            0f,
            DecelerateInterpolator(2f),
            (rewind.duration * 17L) / 10L
        )
    }

    override fun onAnimationStart(animator: Animator) {}
    override fun onAnimationCancel(animator: Animator) {}
    override fun onAnimationRepeat(animator: Animator) {}
}
