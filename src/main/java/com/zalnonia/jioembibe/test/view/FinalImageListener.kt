package com.zalnonia.jioembibe.test.view

import android.graphics.drawable.Animatable
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.fresco.animation.drawable.AnimatedDrawable2
import com.facebook.imagepipeline.image.ImageInfo

class FinalImageListener : BaseControllerListener<ImageInfo>() {
    /**
     * The final image must be animated; a null or other animatable type makes this cast throw.
     */
    override fun onFinalImageSet(id: String?, imageInfo: ImageInfo?, animatable: Animatable?) {
        (animatable as AnimatedDrawable2).setAnimationListener(
            com.facebook.fresco.animation.drawable.BaseAnimationListener()
        )
    }

}
