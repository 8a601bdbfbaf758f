/*
 * Finishes the tap animation chain: when the last fade-in ends, it notifies the weakly held end
 * listener if that object still exists, then runs the optional onAnimationEnd callback.
 */
package com.zalnonia.jioembibe.videoplayer.controller

import android.animation.Animator

class AnimationEndDispatcher(private val rewind: Rewind) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {}
    override fun onAnimationEnd(animation: Animator) {
        if (rewind.endListener != null && rewind.endListener!!.get() != null) {
            rewind.endListener?.get()?.onAnimationEnd()
        }
        rewind.onAnimationEnd?.invoke()
    }

    override fun onAnimationCancel(animation: Animator) {}
    override fun onAnimationRepeat(animation: Animator) {}
}
