/*
 * Builds a resized-image URL from an ImageModel and gives Glide a fetcher that streams it through
 * the OkHttp client it was built with. The factory's build wraps that same client in a new loader.
 * The loader accepts every model, and the full URL serves as the cache key.
 */
package app.imageloader

import com.bumptech.glide.load.Options
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import cachekey.ObjectKey
import com.zalnonia.embibeglide.core.OkHttpStreamFetcher
import image.ImageModel
import images.ImageConfig
import logging.Logger
import java.io.InputStream
import okhttp3.OkHttpClient

class CloudflareImageLoader(private val client: OkHttpClient) : ModelLoader<ImageModel, InputStream> {
    override fun handles(displayImage: ImageModel): Boolean = true

    override fun buildLoadData(
        displayImage: ImageModel,
        width: Int,
        height: Int,
        options: Options
    ): ModelLoader.LoadData<InputStream>? {
        // Quality, size and dpr come from the model, so the same image path at different sizes
        // gives different URLs and so separate cache entries. For example, quality 50, width and
        // height 250 and dpr 2.0 give q=50,w=250,h=250,f=webp,fit=scale-down,dpr=2.0 ahead of the
        // path.
        val url =
            "${ImageConfig.baseImageUrl}/q=${displayImage.quality},w=${displayImage.widthCm},h=${displayImage.heightCm},f=webp,fit=scale-down,dpr=${displayImage.dpr}/${displayImage.imageUrl}"
        Logger.e("cloudflare url = $url")
        return ModelLoader.LoadData(ObjectKey(url), OkHttpStreamFetcher(client, url))
    }


    class CloudflareLoaderFactory(private val client: OkHttpClient) :
        ModelLoaderFactory<ImageModel, InputStream> {

        override fun build(multiFactory: MultiModelLoaderFactory): ModelLoader<ImageModel, InputStream> {
            return CloudflareImageLoader(client)
        }

        override fun teardown() {
            // Nothing to release
        }
    }
}
