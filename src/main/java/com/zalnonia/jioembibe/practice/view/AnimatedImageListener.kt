package com.zalnonia.jioembibe.practice.view

import android.graphics.drawable.Animatable
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.fresco.animation.drawable.AnimatedDrawable2
import com.facebook.fresco.animation.drawable.BaseAnimationListener
import com.facebook.imagepipeline.image.ImageInfo

class AnimatedImageListener : BaseControllerListener<ImageInfo>() {
    /**
     * Expects a non-null AnimatedDrawable2; any other value makes the cast throw.
     */
    override fun onFinalImageSet(id: String?, imageInfo: ImageInfo?, animatable: Animatable?) {
        (animatable as AnimatedDrawable2).setAnimationListener(BaseAnimationListener())
    }
}
