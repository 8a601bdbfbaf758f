/*
 * Passes Glide load results on to an optional LoadCallback. On failure it reports the exception
 * message, which can be null, and leaves the rest to Glide. On success it reports the DataSource
 * name and delivers the drawable to the target itself.
 */
package image.loading

import android.graphics.drawable.Drawable
import com.bumptech.glide.request.transition.DrawableCrossFadeTransition
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/**
 * Request listener that reports load results to an optional callback.
 */
class GlideLoadListener(private val listener: LoadCallback?) : RequestListener<Drawable> {
    interface LoadCallback {
        fun onLoaded(source: String)
        fun onFailed(message: String?)
    }

    override fun onLoadFailed(
        e: GlideException?, model: Any?, target: Target<Drawable>,
        isFirstResource: Boolean
    ): Boolean {
        listener?.onFailed(e?.message)
        // Returning false lets Glide go on with its own failure handling, such as error
        // placeholders on the target.
        return false
    }

    override fun onResourceReady(
        resource: Drawable, model: Any?, target: Target<Drawable>,
        dataSource: DataSource, isFirstResource: Boolean
    ): Boolean {
        val drawable = resource as Drawable
        // The DataSource enum name is sent, for example REMOTE or MEMORY_CACHE.
        listener?.onLoaded("${dataSource}")
        target.onResourceReady(drawable, DrawableCrossFadeTransition(1000, isFirstResource))
        // Returning true tells Glide that the resource has been handled. The target gets it only
        // through the 1000 ms cross-fade call above.
        return true
    }
}
