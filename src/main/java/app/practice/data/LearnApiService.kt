/*
 * Retrofit service in which every call is a suspend function returning a Response, and the caller
 * must check it for success and for a null body. Most paths are under fiber_ms; recordings come
 * from live_class_ms. The three chapter calls share one PracticeOnChapterRequest body and one
 * List<Section> answer, so they differ only by path.
 */
package app.practice.data

import com.zalnonia.jioembibe.common.domain.model.CommonApiResponse
import com.zalnonia.jioembibe.common.domain.model.Content
import com.zalnonia.jioembibe.common.domain.model.Section
import com.zalnonia.jioembibe.common.domain.model.SectionHero
import com.zalnonia.jioembibe.common.domain.model.SincerietyRes
import com.zalnonia.jioembibe.common.domain.model.SummaryResponseItem
import com.zalnonia.jioembibe.common.domain.model.attemptquality.AttemptQualityResponse
import com.zalnonia.jioembibe.common.domain.model.book.TopicRequestV3
import com.zalnonia.jioembibe.common.domain.model.carousel.CardDetailResponse
import com.zalnonia.jioembibe.common.domain.model.liveClass.LiveClassResItem2
import com.zalnonia.jioembibe.common.domain.model.likeAndBookmark.LikeBookmarkRequest
import com.zalnonia.jioembibe.learn.domain.PracticeOnChapterRequest
import com.zalnonia.jioembibe.stylekit.model.PaginationRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * The learn tab's service: its home sections, books and their videos, continue learning, hero
 * banners, live-class recordings, and a chapter summary's learning objects, practice,
 * prerequisites, tests, attempt quality and sincerity.
 */
interface LearnApiService {
    /**
     * QueryMap sends each entry of query as its own query parameter, so the caller's map alone
     * decides the filters; an empty map sends none.
     */
    @GET("fiber_ms/v2/home/learn")
    suspend fun getLearn(@QueryMap query: Map<String, String>): Response<List<Section>>

    /**
     * Retrofit leaves out a query parameter whose value is null, so goal and grade may be omitted.
     * The Kotlin names differ from the keys: subject goes as type, grade as exam_code.
     */
    @GET("fiber_ms/book")
    suspend fun getBookDetail(
        @Query("book_id") bookId: String, @Query("type") subject: String,
        @Query("goal_code") goal: String?, @Query("exam_code") grade: String?
    ): Response<CardDetailResponse>

    @POST("fiber_ms/v3/topic/videos")
    suspend fun getBookVideoDetails(@Body topicRequest: TopicRequestV3): Response<List<Section>>

    /**
     * Paging travels in the request body, not the query, and the answer is a flat list of Content
     * rather than sections.
     */
    @POST("fiber_ms/v2/continueLearning")
    suspend fun continueLearning(@Body request: PaginationRequest): Response<List<Content>>

    /**
     * Takes no parameters; the answer is typed Any, so it comes back as generic maps and lists.
     */
    @GET("fiber_ms/embium/service-points")
    suspend fun getEmbiumServicePoints(): Response<Any>

    /**
     * Every parameter is nullable and dropped from the URL when null, so the request carries only
     * the filters the caller has; these keys are camelCase, unlike most keys here.
     */
    @GET("fiber_ms/hero-banners")
    suspend fun getHeroBannerData(
        @Query("examCode") examCode: String?, @Query("exam") exam: String?, @Query("goal") goal: String?,
        @Query("goalCode") goalCode: String?, @Query("module") module: String?, @Query("channel") channel: String?,
        @Query("subjectName") subjectName: String?, @Query("appName") appName: String?
    ): Response<SectionHero>

    /**
     * As with getLearn, the whole query is built from the map's entries.
     */
    @GET("live_class_ms/v1/recordings")
    suspend fun getRenleRelList(@QueryMap queryParams: Map<String, String>): Response<LiveClassResItem2>

    @GET("fiber_ms/attempt_quality")
    suspend fun getAttemptQualityData(
        @Query("format_reference") testLevel: String, @Query("learnpath_format") subject: String,
        @Query("learnpath_name") attemptSource: String, @Query("type") childId: String
    ): Response<AttemptQualityResponse>

    @GET("fiber_ms/sincerity_score")
    suspend fun getSincerityScore(
        @Query("format_reference") chapterId: String, @Query("learnpath_format") learnMapId: String,
        @Query("learnpath_name") learningObjectIds: String, @Query("type") actualLearningObjectIds: String
    ): Response<SincerietyRes>

    /**
     * Either parameter may be null, and its key is then left out of the request.
     */
    @GET("fiber_ms/chapters/recommended-learning-objects")
    suspend fun getLearningObject(@Query("contentTypes") contentTypes: String?, @Query("learnMapId") learnMapId: String?): Response<List<Section>>

    /**
     * practiceOnChapter, prerequisitesOnChapter and topicsOnChapter post the same body and read
     * the same section list; only the path differs.
     */
    @POST("fiber_ms/chapterPractices")
    suspend fun practiceOnChapter(@Body request: PracticeOnChapterRequest): Response<List<Section>>

    @POST("fiber_ms/chapterPrerequisites")
    suspend fun prerequisitesOnChapter(@Body request: PracticeOnChapterRequest): Response<List<Section>>

    @POST("fiber_ms/chapterTopics")
    suspend fun topicsOnChapter(@Body request: PracticeOnChapterRequest): Response<List<Section>>

    /**
     * child_id goes in the query and the bookmark details in the body; a null child id drops the
     * parameter. VideoPlayerApi declares the same path with a required child id and another answer
     * type.
     */
    @POST("fiber_ms/bookmark")
    suspend fun updateBookmarkStatus(@Query("child_id") childId: String?, @Body request: LikeBookmarkRequest): Response<CommonApiResponse>

    /**
     * Each null filter is dropped from the URL; the answer is a list of summary items, not
     * sections.
     */
    @GET("fiber_ms/v2/home/filter-test")
    suspend fun testOnChapter(@Query("goal") goal: String?, @Query("exam") exam: String?, @Query("learnpath_name") learnPathName: String?): Response<List<SummaryResponseItem>>
}
