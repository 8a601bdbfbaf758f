/*
 * Configures Glide once for the app. It sizes Glide's memory use from the same device tiering that
 * GlideImageLoader uses. It also registers the loader that fetches ImageModel images as streams
 * through one OkHttp client created here.
 */
package app.imageloader

import android.app.ActivityManager
import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.MemoryCategory
import com.bumptech.glide.Registry
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.module.AppGlideModule
import image.ImageModel
import java.io.InputStream
import okhttp3.OkHttpClient

@GlideModule
class ImageGlideModule : AppGlideModule() {
    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val okHttpClient = OkHttpClient.Builder().build()
        // Device tier from CPU cores and memory class
        val availableProcessors = Runtime.getRuntime().availableProcessors()
        val memoryCategory = when {
            availableProcessors < 4 && activityManager.isLowRamDevice && activityManager.memoryClass < 124 -> "LOW"
            availableProcessors in 4..5 && !activityManager.isLowRamDevice && activityManager.memoryClass >= 124 -> "MEDIUM"
            else -> "HIGH"
        }
        // Only the LOW tier reduces Glide's memory use; MEDIUM and HIGH both keep the normal size.
        when (memoryCategory) {
            "LOW" -> glide.setMemoryCategory(MemoryCategory.LOW)
            "MEDIUM", "HIGH" -> glide.setMemoryCategory(MemoryCategory.NORMAL)
        }
        // This registration from ImageModel to InputStream is what lets GlideImageLoader pass an
        // ImageModel straight to load().
        registry.append(ImageModel::class.java, InputStream::class.java, CloudflareImageLoader.CloudflareLoaderFactory(okHttpClient))
    }
}
