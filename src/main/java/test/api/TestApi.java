/*
 * Retrofit declarations for the test flow: opening and resuming a session, posting and paging
 * answer events, loading questions, instructions and learning-map data, the guide chat, and
 * post-test analysis. Every method except getTestInstructions returns a Retrofit Call that the
 * caller must execute or enqueue. Paths with a leading slash resolve from the base URL's host
 * root, and the others resolve below the base URL's path. Path arguments marked encoded are
 * inserted verbatim and must already be URL-encoded, while the rest are percent-encoded by
 * Retrofit.
 */
package test.api;

import com.zalnonia.jioembibe.test_migrated.model.GetBehaviourResponse;
import com.zalnonia.jioembibe.test_migrated.model.GetEventResponse;
import com.zalnonia.jioembibe.test_migrated.model.GetSessionResponse;
import com.zalnonia.jioembibe.test_migrated.model.LearnMapResponse;
import com.zalnonia.jioembibe.test_migrated.model.TestEvent;
import com.zalnonia.jioembibe.test_migrated.model.TestEventWE;
import com.zalnonia.jioembibe.test_migrated.model.TestInstructionsResponse;
import com.zalnonia.jioembibe.test_migrated.model.TestListResponse;
import com.zalnonia.jioembibe.test_migrated.model.TestMetaInfoResponse;
import com.zalnonia.jioembibe.test_migrated.model.TestQuestionResponse;
import com.zalnonia.jioembibe.test_migrated.model.TestStatsResponse;
import com.zalnonia.jioembibe.test_migrated.model.ChapterInfoResponse;
import com.zalnonia.jioembibe.test_migrated.model.ChatMessageResponse;
import com.zalnonia.jioembibe.test_migrated.model.FeedbackTestAnalysisResponse;
import com.zalnonia.jioembibe.test_migrated.model.GuideListResponse;
import com.zalnonia.jioembibe.test_migrated.model.SocialAccuracyResponse;
import com.zalnonia.jioembibe.test_migrated.model.SummaryResponse;
import com.zalnonia.jioembibe.test_migrated.model.TestBehaviorResponse;
import com.zalnonia.jioembibe.test_migrated.model.TopPerformersResponse;
import com.zalnonia.jioembibe.test_migrated.model.ZalnoniaMessageBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.POST;
import retrofit2.http.Query;

import java.util.List;

import app.request.SessionRequest;

import io.reactivex.Observable;

import retrofit2.Call;

public interface TestApi {

    /**
     * A GET on the session path whose body is left as a plain Object for the converter to shape.
     * The POST to the same path sends a SessionRequest body.
     */
    @GET("testsubmission_ms_fiber/v1/test/{test_code}/session")
    Call<Object> startSession(@Path(value = "test_code", encoded = true) String testCode);

    /**
     * Sends the whole list of answer events as one body and parses the reply as a list of
     * TestEvent.
     */
    @POST("testsubmission_ms_fiber/v1/test/{sessionId}/events")
    Call<List<TestEvent>> postTestEvents(@Path(value = "sessionId", encoded = true) String sessionId, @Body List<TestEventWE> test_answer_events);

    /**
     * The fixed siblings=true query stays in the relative URL. xPath is not marked encoded, so a
     * slash in it becomes %2F rather than extra path segments.
     */
    @GET("/content_ms/v2/learning-maps/{xPath}/fetch-test-tree-items?siblings=true")
    Call<LearnMapResponse> getLearnMap(@Path("xPath") String lpath);

    @POST("testsubmission_ms_fiber/v1/test/{test_code}/session")
    Call<GetSessionResponse> startTestSession(@Path(value = "test_code", encoded = true) String testCode, @Body SessionRequest sessionRequest);

    /**
     * Argument names differ from the query keys: goalCode is sent as examCode and lpathName as
     * lmLevel.
     */
    @GET("/testsubmission_ms_fiber/v1/test/testStats")
    Call<TestStatsResponse> getTestStats(@Query("examCode") String goalCode,
                                         @Query("lmLevel") String lpathName,@Query("code") String code);

    /**
     * goalCode is sent as content_code and goal as content_type, so argument order, not name,
     * decides the keys.
     */
    @GET("/horizontal_ms/v1/zalnonia/en/behavior-meter")
    Call<GetBehaviourResponse> getBehaviourMeter(@Query("content_code") String goalCode,
                                                 @Query("content_type") String goal,
                                                 @Query("exam_code") String examCode);

    /**
     * pageNumber is a primitive int, so it is always sent and cannot be omitted the way a null
     * String query can.
     */
    @GET("testsubmission_ms_fiber/v1/test/{sessionId}/events")
    Call<GetEventResponse> getEventsPage(@Path(value = "sessionId", encoded = true) String sessionId
            , @Query("pageNumber") int pageNumber);

    @POST("testsubmission_ms_fiber/v1/test/{test_code}/resume")
    Call<GetSessionResponse> resumeSession(@Path(value = "test_code", encoded = true) String testCode);


    @GET("testsubmission_ms_fiber/v1/test/{test_code}/check")
    Call<Object> checkTest(@Path(value = "test_code", encoded = true) String testCode);


    /**
     * all_locales is copied verbatim, so its value must be pre-encoded. Any null String argument,
     * such as paperSetNo, is left out of the query.
     */
    @GET("testsubmission_ms_fiber/v2/test/{test_code}/questions")
    Call<TestQuestionResponse> getQuestions(@Path(value = "test_code", encoded = true) String testCode,
                                            @Query("goal_code") String goalCode,
                                            @Query("exam_code") String examCode,
                                            @Query("version") String version,
                                            @Query(value = "all_locales",encoded = true) String allLocale,
                                            @Query("paperSetNo") String paperSetNo);

    /**
     * The response body is converted straight to a Long.
     */
    @GET("testsubmission_ms_fiber/now")
    Call<Long> getServerTime();

    @GET("/content_ms/v2/learning-maps/{xPath}/test-types?language=en")
    Call<TestListResponse> getTestTypes(@Path("xPath") String xPath);

    @GET("/content_ms/v2/mocktest-bundles/get-latest-version-meta")
    Call<TestMetaInfoResponse> getTestMetaInfo(@Query("mocktest_bundle_path") String path);

    /**
     * This endpoint and query set are the same as getTestInstructions, but this one is returned as
     * a Call instead of an Observable.
     */
    @GET("/content_ms_fiber/v2/mocktest-bundles/get-latest-version-meta-fiber")
    Call<TestInstructionsResponse> getBundleInstructions(@Query("mocktest_bundle_code") String bundleCodes,
                                                         @Query("exam_code") String examCodes,
                                                         @Query("goal_code") String goalCodes);

    /**
     * Returns an RxJava Observable, so the request runs when it is subscribed to.
     */
    @GET("/content_ms_fiber/v2/mocktest-bundles/get-latest-version-meta-fiber")
    Observable<TestInstructionsResponse> getTestInstructions(@Query("mocktest_bundle_code") String bundleCodes,
                                                             @Query("exam_code") String examCodes,
                                                             @Query("goal_code") String goalCodes);

    // The guide chat and the test analysis screens (GuideRepository, FeedbackRepo).
    @GET("testsubmission_ms_fiber/v1/guide/{sessionId}")
    Call<GuideListResponse> getGuides(@Path(value = "sessionId", encoded = true) String sessionId, @Query("page") int page);

    /**
     * guideId is inserted verbatim, and the message object is serialized as the request body.
     */
    @POST("testsubmission_ms_fiber/v1/guide/{guideId}/message")
    Call<ChatMessageResponse> sendGuideMessage(@Path(value = "guideId", encoded = true) String guideId, @Body ZalnoniaMessageBody body);

    /**
     * The reply is read as a String, so the Retrofit instance needs a converter that can produce
     * String bodies.
     */
    @POST("testsubmission_ms_fiber/v1/guide/{guideId}/start")
    Call<String> startGuide(@Path(value = "guideId", encoded = true) String guideId);

    @GET("/content_ms/v2/chapters/info")
    Call<ChapterInfoResponse> getChapterInfo(@Query("chapter_codes") String chapterCodes);

    /**
     * Uses the same response type as getChapterInfo but queries concepts by concept_codes.
     */
    @GET("/content_ms/v2/concepts/info")
    Call<ChapterInfoResponse> getConceptsInfo(@Query("concept_codes") String conceptCodes);

    @GET("/horizontal_ms/v1/zalnonia/en/test-behavior")
    Call<TestBehaviorResponse> getTestBehavior(@Query("session_id") String sessionId, @Query("exam_code") String examCode,
                                               @Query("level") String level);

    /**
     * The long testId is written in decimal, so 42 yields
     * testsubmission_ms_fiber/v1/test/42/analysis.
     */
    @GET("testsubmission_ms_fiber/v1/test/{testId}/analysis")
    Call<FeedbackTestAnalysisResponse> getTestAnalysis(@Path("testId") long testId);

    @GET("testsubmission_ms_fiber/v1/test/{testId}/summary")
    Call<SummaryResponse> getTestSummary(@Path("testId") long testId);

    @GET("testsubmission_ms_fiber/v1/test/{testId}/top-performers")
    Call<TopPerformersResponse> getTopPerformers(@Path("testId") long testId);

    @GET("testsubmission_ms_fiber/v1/test/{testId}/social-accuracy")
    Call<SocialAccuracyResponse> getSocialAccuracy(@Path("testId") long testId);

    /**
     * The body is left as a plain Object, so its shape comes from the converter.
     */
    @GET("testsubmission_ms_fiber/v1/test/{testId}/pending-questions")
    Call<Object> getPendingQuestions(@Path("testId") long testId);

}
