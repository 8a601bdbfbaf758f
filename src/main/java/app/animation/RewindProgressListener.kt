package app.animation

import android.animation.ValueAnimator
import com.zalnonia.jioembibe.videoplayer.controller.Rewind

/**
 * The stored animator must produce Float values. Its current value becomes the Rewind progress on
 * every frame.
 */
class RewindProgressListener(val owner: Rewind, val animator: ValueAnimator) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        val i = Rewind.UNSET
        // reads the stored animator, not the one passed to the callback
        owner.progress = this.animator.getAnimatedValue() as Float
        owner.invalidate()
    }
}
