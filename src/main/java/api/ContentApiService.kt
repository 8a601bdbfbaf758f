package api

import com.zalnonia.jioembibe.home.model.WatchListResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The content service that ContentServiceSource holds: the learner's bookmarked videos.
 */
interface ContentApiService {
    @GET("userhome/v1/myVideos/bookmarks")
    suspend fun getBookmarkedVideo(
        @Query("goal") goal: String, @Query("exam") exam: String,
        @Query("offset") offset: String, @Query("size") size: String
    ): Response<WatchListResponse>
}
