package app.remote.source

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * The video CDN: a signed address for a CDN video, valid for the given seconds, in the given
 * quality.
 */
interface VimeoCdnApi {
    @GET
    suspend fun getCDNUrl(@Url url: String, @Query("expiry") expiry: String, @Query("quality") quality: String): Response<CdnUrlResponse>
}
