package app.remote.source

import com.zalnonia.jioembibe.videoplayer.domain.VimeoVideoIdRes
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

/**
 * Vimeo's video service: the files of a video, asked for with its owner's key.
 */
interface VimeoApi {
    @GET("videos/{videoId}")
    suspend fun getVideoUrls(@Path("videoId") videoId: String, @Header("Authorization") ownerKey: String?): Response<VimeoVideoIdRes>
}
