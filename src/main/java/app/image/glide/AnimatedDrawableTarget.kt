package app.image.glide

import android.graphics.drawable.Drawable
import android.widget.ImageView
import app.image.ResourceListener
import drawable.AnimatedImageDrawable
import target.BaseImageTarget

class AnimatedDrawableTarget(view: ImageView) : BaseImageTarget(view) {

    /**
     * Plays animated drawables only once.
     */
    override fun onResourceReady(resource: Any, listener: ResourceListener?) {
        // Throws ClassCastException if resource is not a Drawable.
        val image = resource as Drawable
        super.onResourceReady(resource, listener)
        // Configured after the base handling; other drawables are left as they are.
        if (image is AnimatedImageDrawable) {
            image.run {
                loopCount = 1
                start()
            }
        }
    }
}
