/*
 * Feeds an animator's current Int value into the overlay or text alpha of a Forward or Rewind view
 * and redraws that view on each animation frame. The constructor chosen fixes kind, and flag picks
 * which of the two alpha properties receives the value.
 */
package app.animation

import android.animation.ValueAnimator
import com.zalnonia.jioembibe.videoplayer.controller.Forward
import com.zalnonia.jioembibe.videoplayer.controller.Rewind

class SeekBarAnimationListener : ValueAnimator.AnimatorUpdateListener {
    // 0 updates a Forward owner, 1 a Rewind owner
    val kind: Int
    /**
     * True sends each frame's value to overlayAlpha; false sends it to textAlpha.
     */
    val flag: Boolean
    val owner: Any

    constructor(flag: Boolean, owner: Forward) {
        kind = 0
        this.flag = flag
        this.owner = owner
    }

    constructor(flag: Boolean, owner: Rewind) {
        kind = 1
        this.flag = flag
        this.owner = owner
    }

    /**
     * The cast matches the constructor that set kind, and the animator must produce Int values.
     * Calling invalidate makes the view draw the new alpha.
     */
    override fun onAnimationUpdate(animator: ValueAnimator) {
        when (kind) {
            0 -> {
                val forward = owner as Forward
                val i = Forward.UNSET
                if (flag) forward.overlayAlpha = animator.animatedValue as Int
                else forward.textAlpha = animator.animatedValue as Int
                forward.invalidate()
            }
            else -> {
                val rewind = owner as Rewind
                val i = Rewind.UNSET
                if (flag) rewind.overlayAlpha = animator.animatedValue as Int
                else rewind.textAlpha = animator.animatedValue as Int
                rewind.invalidate()
            }
        }
    }
}
