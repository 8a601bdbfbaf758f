/*
 * Listens to a Fresco image load for a SimpleDraweeView. When the final image carries an
 * animation, the animation is played once and a ViewHideRunnable for the view and completion
 * callback is posted to the main thread after the animation's duration. A failed load hides the
 * view. A final image without an animatable, and every other event, is ignored.
 */
package com.zalnonia.jioembibe.videoplayer.view.activity

import android.graphics.drawable.Animatable
import android.os.Handler
import android.os.Looper
import android.view.View

import app.animation2.LevelAnimators
import app.test.observer.ViewHideRunnable

import com.facebook.drawee.controller.ControllerListener

import com.facebook.drawee.view.SimpleDraweeView

import com.facebook.fresco.animation.drawable.AnimatedDrawable2

import callbacks.CompletionCallback

class ImageLoadListener(private val view: SimpleDraweeView, private val completionCallback: CompletionCallback) : ControllerListener<Any> {

    override fun onIntermediateImageSet(id: String?, imageInfo: Any?) {
    }

    override fun onFinalImageSet(id: String?, imageInfo: Any?, animatable: Animatable?) {
        if (animatable != null) {
            // Any animatable other than AnimatedDrawable2 throws ClassCastException here.
            val levelAnimator = LevelAnimators.createLevelAnimator(animatable as AnimatedDrawable2)
            // A repeat count of 0 plays the level animator through a single pass instead of
            // looping.
            levelAnimator!!.repeatCount = 0
            levelAnimator.currentPlayTime
            levelAnimator.start()
            val handler = Handler(Looper.getMainLooper())
            // The delay equals the animator's duration, so the runnable runs as the single pass
            // ends.
            handler.postDelayed(
                ViewHideRunnable(view, completionCallback, 1),
                levelAnimator.duration
            )
        }
    }

    override fun onFailure(id: String?, throwable: Throwable?) {
        view.visibility = View.GONE
    }

    override fun onRelease(id: String?) {}
    override fun onSubmit(id: String?, callerContext: Any?) {}
    override fun onIntermediateImageFailed(id: String?, throwable: Throwable?) {}
}
