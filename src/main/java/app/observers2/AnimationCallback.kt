package app.observers2

import com.facebook.fresco.animation.drawable.AnimatedDrawable2
import com.facebook.fresco.animation.drawable.BaseAnimationListener

/**
 * Listener of an animated image (a gif or webp) that plays it once: the animation stops when it
 * would start over.
 */
class AnimationCallback : BaseAnimationListener() {
    override fun onAnimationRepeat(drawable: AnimatedDrawable2) {
        drawable.stop()
    }
}
