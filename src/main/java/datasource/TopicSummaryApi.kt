/*
 * Declares the topic summary screen's Retrofit calls, each a suspend function returning a Retrofit
 * Response, so the caller checks the status and body itself. Paths have no leading slash, so
 * Retrofit resolves them against the base URL of the instance that builds this interface. Reads
 * are GETs with query parameters; the bookmark update and the three topic lists are POSTs that put
 * their request object in the body.
 */
package datasource

import com.zalnonia.jioembibe.common.domain.model.CommonApiResponse
import com.zalnonia.jioembibe.common.domain.model.Section
import com.zalnonia.jioembibe.common.domain.model.SincerietyRes
import com.zalnonia.jioembibe.common.domain.model.SummaryResponseItem
import com.zalnonia.jioembibe.common.domain.model.attemptquality.AttemptQualityResponse
import com.zalnonia.jioembibe.common.domain.model.lastwatched.LastWatchedContentRes
import com.zalnonia.jioembibe.common.domain.model.likeAndBookmark.LikeBookmarkRequest
import com.zalnonia.jioembibe.common.domain.model.likeAndBookmark.LikeBookmarkResponse
import com.zalnonia.jioembibe.learn.domain.PracticeOnChapterRequest
import com.zalnonia.jioembibe.learn.model.TopicDetailRes
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * The topic summary's service: the topic, its learning objects, practice, prerequisites and
 * related topics, the learner's last watched video, attempt quality and sincerity, and bookmarks.
 */
interface TopicSummaryApi {
    @GET("fiber_ms/topic")
    suspend fun getTopicDetails(
        @Query("learnmap_id") learningMapId: String,
        @Query("subject") subjectId: String,
        @Query("syllabus_id") syllabusId: String
    ): Response<TopicDetailRes>

    /**
     * Shares its path with updateBookmarkStatus: this GET reads one content's bookmark state for
     * one child, and the POST below writes it.
     */
    @GET("fiber_ms/bookmark")
    suspend fun getBookmarkStatus(@Query("child_id") childId: String, @Query("content_id") topicId: String): Response<LikeBookmarkResponse>

    @POST("fiber_ms/bookmark")
    suspend fun updateBookmarkStatus(@Query("child_id") childId: String, @Body request: LikeBookmarkRequest): Response<CommonApiResponse>

    /**
     * Each map entry becomes a query parameter, in insertion order because the map is a
     * LinkedHashMap.
     */
    @GET("fiber_ms/last-watched")
    suspend fun getLastWatched(@QueryMap params: LinkedHashMap<String, String>): Response<LastWatchedContentRes>

    /**
     * Each argument goes under the query name in its annotation, not its Kotlin name: learnMapId
     * as format_reference, subjectId as learnpath_format, chapterId as learnpath_name and topicId
     * as type. getAttemptQualityData maps its arguments the same way.
     */
    @GET("fiber_ms/sincerity_score")
    suspend fun getSincerityScore(
        @Query("format_reference") learnMapId: String, @Query("learnpath_format") subjectId: String,
        @Query("learnpath_name") chapterId: String, @Query("type") topicId: String
    ): Response<SincerietyRes>

    @GET("fiber_ms/attempt_quality")
    suspend fun getAttemptQualityData(
        @Query("format_reference") learnMapId: String, @Query("learnpath_format") subjectId: String,
        @Query("learnpath_name") chapterId: String, @Query("type") topicId: String
    ): Response<AttemptQualityResponse>

    /**
     * Both arguments may be null, and Retrofit leaves a null query parameter out of the URL.
     */
    @GET("fiber_ms/chapters/recommended-learning-objects")
    suspend fun getTopicLearningObject(@Query("contentTypes") contentTypes: String?, @Query("learnMapId") learnMapId: String?): Response<List<Section>>

    /**
     * This call and the two below take the same request type and return the same list type; only
     * the path differs.
     */
    @POST("fiber_ms/topicPractices")
    suspend fun practiceOnTopic(@Body request: PracticeOnChapterRequest): Response<List<SummaryResponseItem>>

    @POST("fiber_ms/topicPrerequisites")
    suspend fun prerequisitesOnTopic(@Body request: PracticeOnChapterRequest): Response<List<SummaryResponseItem>>

    @POST("fiber_ms/relatedTopics")
    suspend fun relatedTopics(@Body request: PracticeOnChapterRequest): Response<List<SummaryResponseItem>>
}
