/*
 * A Glide target that shows each loaded drawable in its ImageView and limits GIF playback to a
 * single loop.
 */
package app.image.glide

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.request.transition.Transition
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.target.DrawableImageViewTarget

class AnimatedDrawableTarget(view: ImageView) : DrawableImageViewTarget(view) {

    /**
     * Plays animated drawables only once.
     */
    override fun onResourceReady(resource: Drawable, listener: Transition<in Drawable>?) {
        val image = resource as Drawable
        // The base target puts the drawable on the view first; the loop count and start are then
        // applied to the GIF already shown. Other drawable types are shown unchanged.
        super.onResourceReady(resource, listener)
        if (image is GifDrawable) {
            image.run {
                setLoopCount(1)
                start()
            }
        }
    }
}
