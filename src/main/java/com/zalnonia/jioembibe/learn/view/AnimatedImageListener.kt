package com.zalnonia.jioembibe.learn.view

import android.graphics.drawable.Animatable
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.fresco.animation.drawable.AnimatedDrawable2
import com.facebook.fresco.animation.drawable.BaseAnimationListener
import com.facebook.imagepipeline.image.ImageInfo

class AnimatedImageListener : BaseControllerListener<ImageInfo>() {
    override fun onFinalImageSet(id: String?, imageInfo: ImageInfo?, animatable: Animatable?) {
        // animatable is null or not an AnimatedDrawable2, for example on a still image; there is
        // then no animation to listen to.
        val drawable2: AnimatedDrawable2 = animatable as? AnimatedDrawable2 ?: return
        drawable2.setAnimationListener(BaseAnimationListener())
    }
}
