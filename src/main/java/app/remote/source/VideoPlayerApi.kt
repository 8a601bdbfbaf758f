/*
 * Retrofit service of suspend calls, each returning a Response for the caller to check. Unlike
 * LearnApiService, every query parameter here is a non-null String, so each key is always sent.
 * The two content-status posts take an untyped map body.
 */
package app.remote.source

import com.zalnonia.jioembibe.common.domain.model.CurrentActivityResponse
import com.zalnonia.jioembibe.common.domain.model.likeAndBookmark.LikeBookmarkRequest
import com.zalnonia.jioembibe.common.domain.model.likeAndBookmark.LikeBookmarkResponse
import com.zalnonia.jioembibe.stylekit.model.AchieveSincerityMilestone
import com.zalnonia.jioembibe.videoplayer.domain.CommonResponse
import com.zalnonia.jioembibe.videoplayer.domain.ContentStatusDataResponse
import com.zalnonia.jioembibe.videoplayer.domain.RecommendationResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The video player's service: recommendations after a video, the watch status of a video, its
 * bookmark, and the Achieve journey's next step and sincerity milestone.
 */
interface VideoPlayerApi {
    @GET("fiber_ms/v2/recommendations")
    suspend fun getRecommendations(
        @Query("content_id") contentId: String, @Query("learnpath_name") learnpathName: String,
        @Query("source") source: String, @Query("subject") subject: String
    ): Response<RecommendationResponse>

    /**
     * Gson writes the map as a JSON object, so the caller chooses its keys and value types;
     * postContentStatusV3 below takes the same shape at the v3 path.
     */
    @POST("fiber_ms/content-status")
    suspend fun postContentStatus(@Body body: HashMap<String, Any>): Response<CommonResponse>

    @POST("fiber_ms/v3/content-status")
    suspend fun postContentStatusV3(@Body body: HashMap<String, Any>): Response<CommonResponse>

    /**
     * Same path as LearnApiService.updateBookmarkStatus, but child_id is required and the answer
     * is read as LikeBookmarkResponse.
     */
    @POST("fiber_ms/bookmark")
    suspend fun updateBookmarkStatus(@Query("child_id") childId: String, @Body request: LikeBookmarkRequest): Response<LikeBookmarkResponse>

    /**
     * A GET on the same bookmark path reads the status of one content id for one child.
     */
    @GET("fiber_ms/bookmark")
    suspend fun getBookmarkStatus(@Query("content_id") videoId: String, @Query("child_id") childId: String): Response<LikeBookmarkResponse>

    @GET("achieve_ms/v3/achieve/sincerity")
    suspend fun getAchieveSincerityMilestone(@Query("step_id") stepId: String, @Query("session_id") sessionId: String): Response<AchieveSincerityMilestone>

    @GET("achieve_ms/v3/achieve/paj/get_next_activity")
    suspend fun getNextActivity(@Query("step_id") stepId: String, @Query("user_id") userId: String): Response<CurrentActivityResponse>

    /**
     * A GET on the content-status path that the first post writes to, keyed by workspace, content
     * and user.
     */
    @GET("fiber_ms/content-status")
    suspend fun getVideoWatchedDuration(
        @Query("workspace_id") workspaceId: String, @Query("content_id") contentId: String, @Query("user_id") userId: String
    ): Response<ContentStatusDataResponse>
}
