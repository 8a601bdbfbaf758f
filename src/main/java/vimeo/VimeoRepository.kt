package vimeo

import app.remote.source.VideoRemoteSource
import com.zalnonia.core.data.resultLiveData

/**
 * The addresses of a video: its Vimeo files, asked for with the owner's key, and the signed
 * address of a CDN video. Each call gives a new LiveData.
 */
open class VimeoRepository(val dataSource: VideoRemoteSource) {
    fun getVideoUrls(ownerKey: String?, videoId: String) = resultLiveData { dataSource.getVideoUrls(videoId, ownerKey) }

    fun getCDNUrl(url: String, expiry: String, quality: String) = resultLiveData { dataSource.getCDNUrl(url, expiry, quality) }
}
