package topicsummary

import android.graphics.drawable.Animatable
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.fresco.animation.drawable.AnimatedDrawable2
import com.facebook.imagepipeline.image.ImageInfo
import app.observers2.AnimationCallback

/**
 * Listener that attaches an animation listener to the animated drawable once the final image is set.
 */
class AnimatedImageListener : BaseControllerListener<ImageInfo>() {

    /**
     * A null animatable, or one that is not an AnimatedDrawable2 (a still image), gets no listener.
     */
    override fun onFinalImageSet(requestId: String?, imageInfo: ImageInfo?, animatable: Animatable?) {
        (animatable as? AnimatedDrawable2)?.setAnimationListener(AnimationCallback())
    }
}
