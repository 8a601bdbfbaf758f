package com.zalnonia.jioembibe.test.view

import android.graphics.drawable.Animatable
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.fresco.animation.drawable.AnimatedDrawable2
import com.facebook.imagepipeline.image.ImageInfo

class FinalImageListener : BaseControllerListener<ImageInfo>() {
    /**
     * A null animatable, or one that is not an AnimatedDrawable2 (a still image), gets no listener.
     */
    override fun onFinalImageSet(id: String?, imageInfo: ImageInfo?, animatable: Animatable?) {
        (animatable as? AnimatedDrawable2)?.setAnimationListener(
            com.facebook.fresco.animation.drawable.BaseAnimationListener()
        )
    }

}
