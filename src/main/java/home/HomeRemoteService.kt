/*
 * Declares the user home's Retrofit calls, each a suspend function returning a Retrofit Response
 * for the caller to check. Every path sits under userhome/v1 with no leading slash, so it resolves
 * against the base URL of the Retrofit instance that builds the interface. GETs carry their inputs
 * as query parameters, while the invite, favourite-book, assignment submission and recordings
 * calls are POSTs with a body.
 */
package home

import com.zalnonia.jioembibe.common.domain.model.carousel.CardDetailResponse
import com.zalnonia.jioembibe.common.domain.model.home.AssignmentDetails.AssignmentDetailsResponse
import com.zalnonia.jioembibe.common.domain.model.home.AssignmentDetails.AssignmentSubmitRequest
import com.zalnonia.jioembibe.common.domain.model.home.AssignmentDetails.AssignmentSubmitResponse
import com.zalnonia.jioembibe.common.domain.model.home.HomeResponse
import com.zalnonia.jioembibe.common.domain.model.home.ManageBooks.ManageBookResponse
import com.zalnonia.jioembibe.common.domain.model.home.QualityOfAttemptsResponse
import com.zalnonia.jioembibe.common.domain.model.home.SelectedBooks
import com.zalnonia.jioembibe.common.domain.model.home.SpeedAndAccuracyResponse
import com.zalnonia.jioembibe.common.domain.model.home.SyllabusCoverage
import com.zalnonia.jioembibe.home.model.AllSubjects
import com.zalnonia.jioembibe.common.domain.segment.InviteParentResponse
import requests.InviteParentRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The user home's service: the home sections, subject filters, books to manage and favourite,
 * assignments, the learner's progress charts and the live-class recordings.
 */
interface HomeRemoteService {
    /**
     * Takes eight non-nullable query parameters, all sent on every call. Some Kotlin names differ
     * from their query names: languageCode goes as locale and subjectName as subject.
     */
    @GET("userhome/v1/home")
    suspend fun getHome(
        @Query("child_id") childId: String, @Query("subject") subjectName: String,
        @Query("grade") grade: String, @Query("exam_code") examCode: String,
        @Query("locale") languageCode: String, @Query("goal_code") goalCode: String,
        @Query("c_type") cType: String, @Query("content_type") contentType: String
    ): Response<HomeResponse>

    /**
     * The request goes in the body, and the Long timestamp goes beside it as a query parameter.
     */
    @POST("userhome/v1/invite-parent")
    suspend fun getInviteParent(@Body request: InviteParentRequest, @Query("timestamp") timestamp: Long): Response<InviteParentResponse>

    /**
     * The reply is typed Any, so callers get no typed body from this call.
     */
    @POST("userhome/v1/books/favourite")
    suspend fun setFavoriteBook(@Body selectedBooks: SelectedBooks): Response<Any>

    @GET("userhome/v1/videos")
    suspend fun getVideoDetail(
        @Query("child_id") childId: String, @Query("chapter") chapter: String,
        @Query("exam_code") examCode: String, @Query("subject") subject: String,
        @Query("subject_name") subjectName: String
    ): Response<CardDetailResponse>

    @GET("userhome/v1/subjects")
    suspend fun getAllSubjectsFilterList(@Query("child_id") studentId: String, @Query("exam_code") examCode: String): Response<AllSubjects>

    /**
     * Whatever the Kotlin names say, the first argument is sent as assignmentId and the second as
     * type.
     */
    @GET("userhome/v1/assignments")
    suspend fun getAssignmentDetails(@Query("assignmentId") studentId: String, @Query("type") childId: String): Response<AssignmentDetailsResponse>

    @POST("userhome/v1/assignmentSubmission")
    suspend fun submitAssignmentDetails(@Body assignmentSubmitRequest: AssignmentSubmitRequest): Response<AssignmentSubmitResponse>

    @GET("userhome/v1/books/manage")
    suspend fun getManageBook(@Query("child_id") childId: String, @Query("action") action: String, @Query("c_type") cType: String): Response<ManageBookResponse>

    /**
     * This call and getSpeedAndAccuracy take the same child_id and chapter pair; they differ only
     * in path and reply type.
     */
    @GET("userhome/v1/progress/quality-of-attempts")
    suspend fun getQualityOfAttempts(@Query("child_id") childId: String, @Query("chapter") chapter: String): Response<QualityOfAttemptsResponse>

    @GET("userhome/v1/progress/speed-accuracy")
    suspend fun getSpeedAndAccuracy(@Query("child_id") childId: String, @Query("chapter") chapter: String): Response<SpeedAndAccuracyResponse>

    @GET("userhome/v1/progress/syllabus-coverage")
    suspend fun getSyllabusCoverage(
        @Query("child_id") childId: String, @Query("exam_code") examCode: String, @Query("c_type") cType: String,
        @Query("version") version: String, @Query("subject") subject: String
    ): Response<SyllabusCoverage>

    /**
     * The body is a free-form map, so the keys sent are whatever the caller puts in it. The reply
     * type, CardDetailResponse, is the same one getVideoDetail returns.
     */
    @POST("userhome/v1/live-classes/recordings")
    suspend fun getZalnoniaRenleRel(@Body request: HashMap<String, Any?>): Response<CardDetailResponse>
}
