/*
 * Declares Retrofit HTTP calls; each method takes a Continuation as its last parameter, so
 * Retrofit treats it as a suspend call and resumes the coroutine with a Response. A Response
 * carries the status code and body, so an HTTP error status reaches the caller in the Response and
 * is not thrown. A path without a leading slash resolves under the base URL's path. A null @Query
 * value leaves that parameter out of the URL.
 */
package app.network.service;

import com.zalnonia.jioembibe.mobile.achieve.model.AcademicSuccessStoryResponse;
import com.zalnonia.jioembibe.mobile.achieve.model.AchieveDiagnosticTestsRes;
import com.zalnonia.jioembibe.mobile.achieve.model.AchieveJourneySummaryResponse;
import com.zalnonia.jioembibe.mobile.achieve.model.AchieveSubjectChaptersModel;
import com.zalnonia.jioembibe.mobile.achieve.model.BodySuccessStoriesSocial;
import com.zalnonia.jioembibe.mobile.achieve.model.ExamReadiness;
import com.zalnonia.jioembibe.mobile.achieve.model.GenerateAchieveTestModel;
import com.zalnonia.jioembibe.mobile.achieve.model.GenerateAchieveTestRes;
import com.zalnonia.jioembibe.mobile.achieve.model.SuccessStoriesSocialResponse;
import com.zalnonia.jioembibe.mobile.domain.AchieveDiagnosticForm;
import com.zalnonia.jioembibe.mobile.domain.AchieveExamUserMetaDataResponse;
import com.zalnonia.jioembibe.mobile.domain.AchieveHomeRequest;
import com.zalnonia.jioembibe.mobile.domain.AchieveHomeResponse;
import com.zalnonia.jioembibe.mobile.domain.AchievementResponse;
import com.zalnonia.jioembibe.mobile.domain.ExploreMasteryChapterResponse;
import com.zalnonia.jioembibe.mobile.domain.ExploreMasterySubjectResponse;
import com.zalnonia.jioembibe.mobile.domain.GeneratePajRequest;
import com.zalnonia.jioembibe.mobile.domain.GeneratedPajResponse;
import com.zalnonia.jioembibe.mobile.domain.Step3Response;
import com.zalnonia.jioembibe.mobile.model.AchieveJourney.AchieveJourney;
import com.zalnonia.jioembibe.mobile.model.FutureSuccessRes;
import com.zalnonia.jioembibe.mobile.model.UpdateAchieveRequest;
import com.zalnonia.jioembibe.mobile.model.updateProfile.UpdateProfileRes;
import com.zalnonia.jioembibe.test_migrated.model.TestInstructionsResponse;

import app.request.GenerateTestResult;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.PUT;

import java.util.List;

import kotlin.coroutines.Continuation;

import retrofit2.Response;

public interface AchieveApi {

    /**
     * Sends exam_code and goal_code as query parameters; the subject list comes back in the
     * Response body.
     */
    @GET("achieve_ms/v3/exploreMastery/subjects")
    Object getExploreMasterySubjects(@Query("exam_code") String exam_code, @Query("goal_code") String goal_code, Continuation<? super Response<ExploreMasterySubjectResponse>> continuation);

    /**
     * Adds user_session to the exam and goal codes, so a form is requested for one session.
     */
    @GET("achieve_ms/v3/achieve/form/diagnostic")
    Object getDiagnosticForm(@Query("exam_code") String exam_code, @Query("goal_code") String goal_code, @Query("user_session") String user_session, Continuation<? super Response<AchieveDiagnosticForm>> continuation);

    /**
     * Diagnostic test tiles are looked up by session_id alone.
     */
    @GET("achieve_ms/v3/achieve/test/tiles")
    Object getDiagnosticTests(@Query("session_id") String sessionId, Continuation<? super Response<AchieveDiagnosticTestsRes>> continuation);

    /**
     * The only path in this interface with a leading slash, so it resolves from the host root
     * instead of under the base URL's path.
     */
    @GET("/content_ms_fiber/v2/mocktest-bundles/get-latest-version-meta-fiber")
    Object getMocktestBundleVersion(@Query("mocktest_bundle_code") String bundleCode, @Query("exam_code") String examCode, @Query("goal_code") String goalCode, Continuation<? super Response<TestInstructionsResponse>> continuation);

    /**
     * The body is a list of FutureSuccessRes rather than a single object.
     */
    @GET("fiber_ms/futureSuccess?")
    Object getFutureSuccess(@Query("childId") String childId, @Query("exam_name") String examName, @Query("goal_name") String goalName, Continuation<? super Response<List<FutureSuccessRes>>> continuation);

    @GET("achieve_ms/v3/achieve/readiness/current")
    Object getExamReadiness(@Query("goal_code") String goalCode, @Query("exam_code") String examCode, Continuation<? super Response<ExamReadiness>> continuation);

    @GET("achieve_ms/v3/achieve/success_stories/academic")
    Object getAcademicSuccessStories(@Query("session_id") String sessionId, Continuation<? super Response<AcademicSuccessStoryResponse>> continuation);

    /**
     * Unlike the topics call, this one also sends user_id.
     */
    @GET("achieve_ms/v3/exploreMastery/chapters")
    Object getExploreMasteryChapters(@Query("exam_code") String examCode, @Query("goal_code") String goalCode, @Query("subject_code") String subjectCode, @Query("user_id") String userId, Continuation<? super Response<ExploreMasteryChapterResponse>> continuation);

    /**
     * Narrows the request with subject_code and chapter_code on top of the exam and goal codes.
     */
    @GET("achieve_ms/v3/exploreMastery/topics")
    Object getExploreMasteryTopics(@Query("exam_code") String examCode, @Query("goal_code") String goalCode, @Query("subject_code") String subjectCode, @Query("chapter_code") String chapterCode, Continuation<? super retrofit2.Response<com.zalnonia.jioembibe.mobile.domain.ExploreMasteryTopicResponse>> continuation);

    @GET("achieve_ms/v3/achieve/achievements")
    Object getAchievements(@Query("step_id") String stepId, @Query("session_id") String sessionId, Continuation<? super Response<AchievementResponse>> continuation);

    @GET("achieve_ms/v3/achieve/summary")
    Object getJourneySummary(@Query("step_id") String stepId, Continuation<? super Response<AchieveJourneySummaryResponse>> continuation);

    @GET("achieve_ms/v3/achieve/paj/status")
    Object getPajStatus(@Query("session_id") String sessionId, Continuation<? super Response<GenerateTestResult>> continuation);

    /**
     * The last path segment is fixed in the annotation; only examId varies per call.
     */
    @GET("achieve_ms/questionnaire/true_potential/mb42972")
    Object getTruePotentialJourney(@Query("examId") String examId, Continuation<? super Response<AchieveJourney>> continuation);

    @GET("achieve_ms/v3/achieve/paj/tiles")
    Object getPajTiles(@Query("paj_id") String pajId, Continuation<? super Response<Step3Response>> continuation);

    /**
     * The caller supplies Content-Type as a header on each call, alongside the body that the
     * Retrofit converter serializes.
     */
    @POST("achieve_ms/v3/achieve/paj/generate")
    Object generatePaj(@Header("Content-Type") String contentType, @Body GeneratePajRequest generatePajRequest, Continuation<? super Response<GeneratedPajResponse>> continuation);

    @POST("achieve_ms/v3/success_stories/social")
    Object postSuccessStoriesSocial(@Body BodySuccessStoriesSocial bodySuccessStoriesSocial, Continuation<? super Response<SuccessStoriesSocialResponse>> continuation);

    @GET("achieve_ms/v3/achieve/exam-user-metadata")
    Object getExamUserMetadata(@Query("exam_code") String examCode, @Query("goal_code") String goalCode, Continuation<? super Response<AchieveExamUserMetaDataResponse>> continuation);

    @GET("achieve_ms/v3/achieve/form/subjects")
    Object getSubjectChapters(@Query("exam_code") String examCode, @Query("goal_code") String goalCode, @Query("level") String iLevel, Continuation<? super Response<AchieveSubjectChaptersModel>> continuation);

    /**
     * Test generation is a POST; its parameters travel in the serialized GenerateAchieveTestModel
     * body, not in the query string.
     */
    @POST("achieve_ms/v3/achieve/test/generate")
    Object generateTest(@Body GenerateAchieveTestModel generateAchieveTestModel, Continuation<? super Response<GenerateAchieveTestRes>> continuation);

    /**
     * Uses PUT and a path outside the achieve_ms prefix that most calls here share.
     */
    @PUT("user_profile/edit_profile")
    Object editProfile(@Body UpdateAchieveRequest body, Continuation<? super Response<UpdateProfileRes>> continuation);

    /**
     * Home data is requested with a POST that carries an AchieveHomeRequest body instead of query
     * parameters.
     */
    @POST("achieve_ms/v3/achieve/home")
    Object postAchieveHome(@Body AchieveHomeRequest achieveHomeRequest, Continuation<? super retrofit2.Response<AchieveHomeResponse>> continuation);
}
