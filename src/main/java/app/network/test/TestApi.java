/*
 * Declares the suspendable Retrofit endpoints behind test features: listing and filtering tests,
 * test creation and progress, feedback and revision data, bookmarks, and step-based journey calls.
 * Every method ends with a Kotlin Continuation, so Retrofit runs it as a suspend call. Every
 * result is a Response wrapper, so a non-2xx status arrives as a value to inspect rather than an
 * exception, though transport failures still throw. The interface keeps no state and its methods
 * need no call order.
 */
package app.network.test;

import com.zalnonia.jioembibe.common.domain.model.CommonApiResponse;
import com.zalnonia.jioembibe.common.domain.model.Content;
import com.zalnonia.jioembibe.common.domain.model.CurrentActivityResponse;
import com.zalnonia.jioembibe.common.domain.model.Section;
import com.zalnonia.jioembibe.common.domain.model.SectionHero;
import com.zalnonia.jioembibe.common.domain.model.SincerietyRes;
import com.zalnonia.jioembibe.common.domain.model.SummaryResponseItem;
import com.zalnonia.jioembibe.common.domain.model.TestStatusRes;
import com.zalnonia.jioembibe.common.domain.model.TestTopicSummaryRequest;
import com.zalnonia.jioembibe.common.domain.model.attemptquality.AttemptQualityResponse;
import com.zalnonia.jioembibe.common.domain.model.likeAndBookmark.LikeBookmarkRequest;
import com.zalnonia.jioembibe.common.domain.model.likeAndBookmark.LikeBookmarkResponse;
import com.zalnonia.jioembibe.test.domain.AchieveTestFeedbackAttemptResponse;
import com.zalnonia.jioembibe.test.domain.chapter.ChapterResponse;
import com.zalnonia.jioembibe.test.domain.createtest.CreateOwnTest;
import com.zalnonia.jioembibe.test_migrated.model.SubFeedbackDetailMenuModel;
import com.zalnonia.jioembibe.test_migrated.model.feedback.Achieve;
import com.zalnonia.jioembibe.test_migrated.model.feedback.DoubleFeedbackTopSkillResponse;
import com.zalnonia.jioembibe.test_migrated.model.feedback.FeedbackAttemptsResponse;
import com.zalnonia.jioembibe.test_migrated.model.feedback.FeedbackQuestion;
import com.zalnonia.jioembibe.test_migrated.model.feedback.FeedbackRevListResponse;
import com.zalnonia.jioembibe.test_migrated.model.feedback.FeedbackTopSkillResponse;
import com.zalnonia.jioembibe.test_migrated.model.feedback.ImproveStrategy;

import app.request.AchieveExtendJourneyRequest;
import app.request.AchievePajStepResponse;
import app.request.AttemptHistoryRequest2;
import app.request.CreateTestResponse;
import app.request.GenerateTestResult;
import app.request.ProgressResponse;
import app.request.RecalibrateRequest;
import app.request.TestDetailsRequest;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;
import retrofit2.http.POST;
import retrofit2.http.Query;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.coroutines.Continuation;

import okhttp3.ResponseBody;

import retrofit2.Response;

import app.config.model.ConfigurationResponse;
import app.testdetail.model.TestDetailResponse2;
import examconfig.ExamConfigResponse;
import app.progress.ProgressBody;

/**
 * Each relative path below resolves against the base URL of the Retrofit instance that creates
 * this interface.
 */
public interface TestApi {
    /**
     * Uses the same filter-test endpoint as getFilteredTestsByType, without the test_type
     * parameter; null goal, exam or test code values are omitted from the query.
     */
    @GET("fiber_ms/v2/home/filter-test")
    Object getFilteredTests(@Query("goal") String goal, @Query("exam") String exam, @Query("test_code") String testCode, Continuation<? super Response<Content>> continuation);

    /**
     * Shares its endpoint with postExamConfigV2 but parses the reply as ChapterResponse; the map
     * is serialized into the body by the configured converter.
     */
    @POST("fiber_ms/home/exam_config_v2")
    Object postExamConfig(@Body HashMap<String, Object> hashMap, Continuation<? super Response<ChapterResponse>> continuation);

    /**
     * size is a boxed Integer, so a null drops it from the query; the other filters are likewise
     * omitted when null.
     */
    @GET("fiber_ms/v2/home/more-search-test")
    Object getMoreSearchTests(@Query("test_code") String testCode, @Query("learnpath_name") String learnpathName, @Query("format_reference") String formatReference, @Query("source") String source, @Query("section") String section, @Query("query") String query, @Query("size") Integer size, Continuation<? super Response<List<SummaryResponseItem>>> continuation);

    /**
     * Returns a FeedbackQuestion list scoped to one test code and child id, with goal and exam
     * codes as extra filters.
     */
    @GET("fiber_ms/test/question/summary")
    Object getQuestionSummary(@Query("test_code") String testCode, @Query("child_id") String childId, @Query("goal_code") String goalCode, @Query("exam_code") String examCode, Continuation<? super Response<List<FeedbackQuestion>>> continuation);

    /**
     * The whole request object becomes the POST body, and the reply is parsed as a list of menu
     * models.
     */
    @POST("testsubmission_ms_fiber/v1/topic/summary")
    Object postTopicSummary(@Body TestTopicSummaryRequest testTopicSummaryRequest, Continuation<? super Response<List<SubFeedbackDetailMenuModel>>> continuation);

    @POST("fiber_ms/v1/atg/test_v2")
    Object postCreateTest(@Body CreateOwnTest createOwnTest, Continuation<? super Response<CreateTestResponse>> continuation);

    /**
     * The body is a list of strings. The reply is a map from a string key to a map of untyped
     * values, so callers must cast each field themselves.
     */
    @POST("testsubmission_ms_fiber/v1/test/shortSummary")
    Object postShortSummary(@Body ArrayList<String> arrayList, Continuation<? super Response<HashMap<String, HashMap<String, Object>>>> continuation);

    @GET("fiber_ms/test/feedback/skills")
    Object getSkillsFeedback(@Query("test_code") String testCode, @Query("child_id") String childId, Continuation<? super Response<FeedbackTopSkillResponse>> continuation);

    /**
     * The body is converted to a plain Object, so any fields must be read without a model class.
     */
    @POST("achieve_ms/v3/achieve/paj/extend")
    Object postExtendPaj(@Body AchieveExtendJourneyRequest achieveExtendJourneyRequest, Continuation<? super Response<Object>> continuation);

    /**
     * test_code is bound twice, so the URL carries two test_code parameters in argument order, for
     * example test_code=A&test_code=B; a null second value drops only that one.
     */
    @GET("fiber_ms/achieve/feedback/skills")
    Object getAchieveSkillsFeedback(@Query("test_code") String testCode, @Query("test_code") String secondTestCode, @Query("child_id") String childId, Continuation<? super Response<DoubleFeedbackTopSkillResponse>> continuation);

    @POST("achieve_ms/v3/achieve/recalibrate")
    Object postRecalibrate(@Body RecalibrateRequest recalibrateRequest, Continuation<? super Response<Object>> continuation);

    /**
     * Query names here are camelCase (learnpathName, testCode), unlike the snake_case names of
     * neighbours such as getChapterPractice; the exact spelling is what reaches the server.
     */
    @GET("testsubmission_ms_fiber/v1/topic/revision")
    Object getTopicRevision(@Query("learnpathName") String learnpathName, @Query("formatReference") String formatReference, @Query("userId") String userId, @Query("testCode") String testCode, @Query("goalCode") String goalCode, @Query("examCode") String examCode, @Query("version") String version, Continuation<? super Response<FeedbackRevListResponse>> continuation);

    /**
     * child_id travels in the query string, while the like/bookmark request goes in the body.
     */
    @POST("fiber_ms/bookmark?")
    Object postBookmark(@Query("child_id") String childId, @Body LikeBookmarkRequest likeBookmarkRequest, Continuation<? super Response<CommonApiResponse>> continuation);

    @GET("fiber_ms/bookmark?")
    Object getBookmark(@Query("child_id") String childId, @Query("content_id") String contentId, Continuation<? super Response<LikeBookmarkResponse>> continuation);

    /**
     * Takes the same four query parameters as getSincerityScore but hits a different path and
     * parses an AttemptQualityResponse.
     */
    @GET("fiber_ms/attempt_quality?")
    Object getAttemptQuality(@Query("format_reference") String formatReference, @Query("learnpath_format") String learnpathFormat, @Query("learnpath_name") String learnpathName, @Query("type") String type, Continuation<? super Response<AttemptQualityResponse>> continuation);

    @GET("fiber_ms/sincerity_score")
    Object getSincerityScore(@Query("format_reference") String formatReference, @Query("learnpath_format") String learnpathFormat, @Query("learnpath_name") String learnpathName, @Query("type") String type, Continuation<? super Response<SincerietyRes>> continuation);

    /**
     * All eight filters are optional query values, and any passed as null is left out of the URL.
     */
    @GET("fiber_ms/hero-banners")
    Object getHeroBanners(@Query("examCode") String examCode, @Query("exam") String exam, @Query("goal") String goal, @Query("goalCode") String goalCode, @Query("module") String module, @Query("channel") String channel, @Query("subjectName") String subjectName, @Query("appName") String appName, Continuation<? super Response<SectionHero>> continuation);

    @GET("achieve_ms/v3/achieve/paj/status")
    Object getPajStatus(@Query("session_id") String sessionId, Continuation<? super Response<GenerateTestResult>> continuation);

    /**
     * Returns the raw ResponseBody without conversion, so the caller parses it and must close it
     * to release the connection; where is sent as a single encoded query value.
     */
    @GET("cg-fiber-ms/concepts?")
    Object getConcepts(@Query("where") String where, Continuation<? super Response<ResponseBody>> continuation);

    /**
     * Takes the same six parameters, in the same order, as getRecommendedLearn but returns summary
     * items instead of sections.
     */
    @GET("fiber_ms/v2/home/test-chapter-practice")
    Object getChapterPractice(@Query("test_code") String testCode, @Query("goal_code") String goalCode, @Query("exam_code") String examCode, @Query("version") String version, @Query("learnpath_name") String learnpathName, @Query("format_reference") String formatReference, Continuation<? super Response<List<SummaryResponseItem>>> continuation);

    /**
     * Has the same parameter set as getTopicRevision but is under v2 and spells learnPathName with
     * a capital P; that spelling is what the server receives.
     */
    @GET("testsubmission_ms_fiber/v2/chapter/revision")
    Object getChapterRevision(@Query("learnPathName") String learnPathName, @Query("formatReference") String formatReference, @Query("userId") String userId, @Query("testCode") String testCode, @Query("goalCode") String goalCode, @Query("examCode") String examCode, @Query("version") String version, Continuation<? super Response<FeedbackRevListResponse>> continuation);

    @GET("fiber_ms/test/feedback/improve-strategy")
    Object getImproveStrategy(@Query("test_code") String testCode, @Query("child_id") String childId, Continuation<? super Response<ImproveStrategy>> continuation);

    /**
     * Both counts are primitive ints, so they are always sent, for example
     * selectedChapters=3&totalChapters=10.
     */
    @GET("fiber_ms/exam/configurations")
    Object getExamConfigurations(@Query("selectedChapters") int selectedChapters, @Query("totalChapters") int totalChapters, Continuation<? super Response<ConfigurationResponse>> continuation);

    /**
     * Uses the same path as postExamConfig and differs only in the response model, so pick the
     * method whose model holds the fields needed.
     */
    @POST("fiber_ms/home/exam_config_v2")
    Object postExamConfigV2(@Body HashMap<String, Object> hashMap, Continuation<? super Response<ExamConfigResponse>> continuation);

    /**
     * Adds test_type to the filter-test query and is otherwise identical to getFilteredTests.
     */
    @GET("fiber_ms/v2/home/filter-test")
    Object getFilteredTestsByType(@Query("goal") String goal, @Query("exam") String exam, @Query("test_code") String testCode, @Query("test_type") String testType, Continuation<? super Response<Content>> continuation);

    /**
     * childId fills the path segment and must not be null, or Retrofit throws before sending.
     */
    @GET("testsubmission_ms_fiber/v1/test/{child_id}/testStatus")
    Object getTestStatus(@Path("child_id") String childId, @Query("exam") String exam, @Query("goal") String goal, Continuation<? super Response<TestStatusRes>> continuation);

    @POST("fiber_ms/v1/atg/progress_v2")
    Object postProgress(@Body ProgressBody progressBody, Continuation<? super Response<ProgressResponse>> continuation);

    /**
     * The Content-Type value is sent as a request header on this GET, and a null value skips the
     * header.
     */
    @GET("achieve_ms/v3/achieve/paj/current_activity")
    Object getCurrentActivity(@Header("Content-Type") String contentType, @Query("step_id") String stepId, Continuation<? super Response<CurrentActivityResponse>> continuation);

    /**
     * Returns a section list for the given filters, leaving any null filter out of the query.
     */
    @GET("fiber_ms/home/test-sections")
    Object getTestSections(@Query("exam") String exam, @Query("exam_name") String examName, @Query("goal") String goal, @Query("format_reference") String formatReference, @Query("content_section_type") String contentSectionType, @Query("subject") String subject, Continuation<? super Response<List<Section>>> continuation);

    @GET("fiber_ms/home/custom_test")
    Object getCustomTest(@Query("board") String board, @Query("child_id") String childId, @Query("exam") String exam, @Query("exam_name") String examName, @Query("goal") String goal, @Query("grade") String grade, @Query("channel") String channel, Continuation<? super Response<List<Section>>> continuation);

    @GET("fiber_ms/v2/test/recommended-learn")
    Object getRecommendedLearn(@Query("test_code") String testCode, @Query("goal_code") String goalCode, @Query("exam_code") String examCode, @Query("version") String version, @Query("learnpath_name") String learnpathName, @Query("format_reference") String formatReference, Continuation<? super Response<List<Section>>> continuation);

    @GET("fiber_ms/test/feedback/current-vs-potential")
    Object getCurrentVsPotential(@Query("test_code") String testCode, @Query("child_id") String childId, @Query("grade") String grade, @Query("exam_name") String examName, @Query("goal_code") String goalCode, @Query("exam_code") String examCode, Continuation<? super Response<Achieve>> continuation);

    /**
     * subject is a path segment and must be non-null; the seven remaining filters are optional
     * query values.
     */
    @GET("fiber_ms/home/test/v2/{subject}")
    Object getSubjectTests(@Path("subject") String subject, @Query("board") String board, @Query("exam") String exam, @Query("exam_name") String examName, @Query("goal") String goal, @Query("grade") String grade, @Query("format_reference") String formatReference, @Query("channel") String channel, Continuation<? super Response<List<Section>>> continuation);

    @POST("fiber_ms/test/detail")
    Object postTestDetail(@Body TestDetailsRequest testDetailsRequest, Continuation<? super Response<TestDetailResponse2>> continuation);

    /**
     * Like getCurrentActivity, this passes Content-Type as an explicit header argument on a GET.
     */
    @GET("achieve_ms/v3/achieve/paj/steps/v2")
    Object getPajSteps(@Header("Content-Type") String contentType, @Query("paj_id") String pajId, Continuation<? super Response<AchievePajStepResponse>> continuation);

    /**
     * Repeats test_code the same way as getAchieveSkillsFeedback, in argument order, and also
     * sends locale.
     */
    @GET("fiber_ms/achieve/feedback/attempts")
    Object getAchieveAttempts(@Query("test_code") String testCode, @Query("test_code") String secondTestCode, @Query("child_id") String childId, @Query("locale") String locale, Continuation<? super Response<AchieveTestFeedbackAttemptResponse>> continuation);

    /**
     * The reply body is converted to a plain Object, so no typed model is available to callers.
     */
    @POST("userhome/v1/userAttempts")
    Object postUserAttempts(@Body AttemptHistoryRequest2 attemptHistoryRequest2, Continuation<? super Response<Object>> continuation);

    /**
     * Single-test counterpart of getAchieveAttempts: it sends one test_code and no locale.
     */
    @GET("fiber_ms/test/feedback/attempts")
    Object getFeedbackAttempts(@Query("test_code") String testCode, @Query("child_id") String childId, Continuation<? super Response<FeedbackAttemptsResponse>> continuation);
}
