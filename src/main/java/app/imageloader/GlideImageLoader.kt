/*
 * Loads an ImageModel into an ImageView through Glide. Before loading, it fills the model's
 * quality, dpr and size from the device and the placeholder, so the registered loader can build
 * its request URL from them. The singleton keeps one request-options object, and every call
 * overwrites its placeholder and error resource before applying it. A listener wrapping the
 * caller's callback reports how the load ended.
 */
package app.imageloader

import android.app.ActivityManager
import android.content.Context
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import image.ImageModel
import image.loading.GlideLoadListener
import image.loading.GlideLoadListener.LoadCallback
import image.request.ImageRequestOptions
import logging.Logger

object GlideImageLoader {
    private var requestOptions: ImageRequestOptions = ImageRequestOptions()

    init {
        Logger.e("Faster Image Processing library")
    }

    fun loadImage(
        context: Context,
        placeHolderResId: Int,
        model: ImageModel,
        callback: LoadCallback,
        imageView: ImageView
    ) {
        requestOptions = requestOptions.placeholder(placeHolderResId) as ImageRequestOptions
        requestOptions = requestOptions.error(placeHolderResId) as ImageRequestOptions

        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // Device tier from CPU cores and memory class
        val availableProcessors = Runtime.getRuntime().availableProcessors()
        // LOW needs fewer than 4 cores, the low-RAM flag and a memory class under 124 MB. MEDIUM
        // needs 4 or 5 cores, no low-RAM flag and at least 124 MB. Any other mix is HIGH: for
        // example, 3 cores without the low-RAM flag, or 8 cores.
        val memoryCategory = when {
            availableProcessors < 4 && activityManager.isLowRamDevice && activityManager.memoryClass < 124 -> "LOW"
            availableProcessors in 4..5 && !activityManager.isLowRamDevice && activityManager.memoryClass >= 124 -> "MEDIUM"
            else -> "HIGH"
        }
        when (memoryCategory) {
            "LOW" -> model.quality = 50
            "MEDIUM" -> model.quality = 75
            else -> model.quality = 75
        }
        val density = context.resources.displayMetrics.density
        model.dpr = density
        val placeholderDrawable =
            if (placeHolderResId != 0) ContextCompat.getDrawable(
                context,
                placeHolderResId
            ) else null
        // The requested size is the placeholder's intrinsic pixel size, or 250 by 250 when the id
        // is 0 and so no drawable is looked up.
        model.widthCm = placeholderDrawable?.intrinsicWidth ?: 250
        model.heightCm = placeholderDrawable?.intrinsicHeight ?: 250

        // The view's current drawable is set as the placeholder first, then requestOptions is
        // applied on top. DATA caching stores the fetched bytes rather than decoded bitmaps.
        Glide.with(context).load(model).dontTransform().dontAnimate().placeholder(imageView.drawable)
            .apply(requestOptions).diskCacheStrategy(DiskCacheStrategy.DATA)
            .listener(GlideLoadListener(callback)).into(imageView)
    }
}
