/*
 * Declares the Retrofit calls behind a video's summary: two GETs for videos to list beside it, and
 * a GET and a POST on one bookmark path that read and write the learner's bookmark of a content
 * id. Each call suspends until its response arrives and returns Retrofit's Response, so callers
 * check the HTTP status themselves instead of catching an error.
 */
package api

import com.zalnonia.jioembibe.common.domain.model.CommonApiResponse
import com.zalnonia.jioembibe.common.domain.model.likeAndBookmark.LikeBookmarkRequest
import com.zalnonia.jioembibe.common.domain.model.likeAndBookmark.LikeBookmarkResponse
import com.zalnonia.jioembibe.learn.domain.VideoSummaryResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The video summary's service (the DI's VideoSummaryService): the videos of the video's concepts,
 * more on its topic, and the learner's bookmark of it.
 */
interface ScoreApiService {
    @GET("fiber_ms/video/related-concepts")
    suspend fun getRelatedConcept(
        @Query("learnpath_name") learnpathName: String, @Query("content_id") contentId: String,
        @Query("goal") goal: String, @Query("exam") exam: String
    ): Response<VideoSummaryResponse>

    @GET("fiber_ms/video/more-topics")
    suspend fun getMoreTopic(
        @Query("learnpath_name") learnpathName: String, @Query("content_id") contentId: String,
        @Query("format_reference") formatReference: String
    ): Response<VideoSummaryResponse>

    @GET("fiber_ms/bookmark")
    suspend fun getBookmarkStatus(@Query("child_id") childId: String, @Query("content_id") contentId: String): Response<LikeBookmarkResponse>

    /**
     * Retrofit leaves out a query parameter whose value is null, so a null childId sends the POST
     * with only its body.
     */
    @POST("fiber_ms/bookmark")
    suspend fun updateBookmarkStatus(@Query("child_id") childId: String?, @Body request: LikeBookmarkRequest): Response<CommonApiResponse>
}
