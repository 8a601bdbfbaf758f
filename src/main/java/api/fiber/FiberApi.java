/*
 * Retrofit service declarations for the fiber, achieve, practice and cheat-sheet endpoints, each
 * method mapping one HTTP call to a typed Response. Every method ends in a kotlin Continuation and
 * returns Object. That is how a Kotlin suspend function looks from Java, so Retrofit runs the call
 * as a coroutine and resumes it with the Response instead of handing back a Call. Arguments fill
 * the query, path, header and body slots. Retrofit leaves out any @Query whose argument is null,
 * and relative paths resolve against whatever base URL the Retrofit instance was built with.
 */
package api.fiber;

import com.zalnonia.jioembibe.common.domain.model.CheatSheetDataResponse;
import com.zalnonia.jioembibe.common.domain.model.CommonApiResponse;
import com.zalnonia.jioembibe.common.domain.model.Content;
import com.zalnonia.jioembibe.common.domain.model.CurrentActivityResponse;
import com.zalnonia.jioembibe.common.domain.model.PracticeImpQuestionsResponse;
import com.zalnonia.jioembibe.common.domain.model.Section;
import com.zalnonia.jioembibe.common.domain.model.SectionHero;
import com.zalnonia.jioembibe.common.domain.model.SincerietyRes;
import com.zalnonia.jioembibe.common.domain.model.SummaryResponseItem;
import com.zalnonia.jioembibe.common.domain.model.TestDetailResponse;
import com.zalnonia.jioembibe.common.domain.model.attemptquality.AttemptQualityResponse;
import com.zalnonia.jioembibe.common.domain.model.likeAndBookmark.LikeBookmarkRequest;
import com.zalnonia.jioembibe.stylekit.model.AchieveSincerityMilestone;
import com.zalnonia.jioembibe.stylekit.model.PaginationRequest;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;
import retrofit2.http.POST;
import retrofit2.http.Query;

import java.util.List;

import kotlin.coroutines.Continuation;

import app.model.request.PracticeOnChapterRequest2;

import retrofit2.Response;

public interface FiberApi {

    @GET("fiber_ms/attempt_quality?")
    Object getAttemptQuality(@Query("format_reference") String book, @Query("learnpath_format") String learnpath_format,
                             @Query("learnpath_name") String learnpathName, @Query("type") String type, Continuation<? super Response<AttemptQualityResponse>> continuation);

    /**
     * Takes the same four query keys as getAttemptQuality, so a caller can reuse one set of
     * arguments for both scores.
     */
    @GET("fiber_ms/sincerity_score")
    Object getSincerityScore(@Query("format_reference") String book, @Query("learnpath_format") String learnpath_format,
                             @Query("learnpath_name") String learnpathName, @Query("type") String type, Continuation<? super Response<SincerietyRes>> continuation);

    /**
     * child_id goes in the query string, while the like/bookmark object is serialized by the
     * Retrofit converter as the request body.
     */
    @POST("fiber_ms/bookmark?")
    Object postBookmark(@Query("child_id") String child_id, @Body LikeBookmarkRequest likeBookmarkRequest, Continuation<? super Response<CommonApiResponse>> continuation);

    /**
     * The caller supplies the Content-Type value, and it is sent as a header even though this GET
     * carries no body.
     */
    @GET("achieve_ms/v3/achieve/paj/get_next_activity")
    Object getNextActivity(@Header("Content-Type")String Content_Type,@Query("step_id") String step_id, Continuation<? super Response<CurrentActivityResponse>> continuation);


    /**
     * Takes eight independent filters, and a null argument drops that key from the URL, so any
     * subset can be sent.
     */
    @GET("fiber_ms/hero-banners")
    Object getHeroBanners(@Query("examCode") String examCode, @Query("exam") String exam, @Query("goal") String goal, @Query("goalCode") String goalCode, @Query("module") String module, @Query("channel") String channel, @Query("subjectName") String subjectName, @Query("appName") String appName, Continuation<? super Response<SectionHero>> continuation);



    @GET("achieve_ms/v3/achieve/sincerity")
    Object getAchieveSincerity( @Query("step_id") String stepId, @Query("session_id") String sessionId, Continuation<? super Response<AchieveSincerityMilestone>> continuation);


    @GET("fiber_ms/v2/home/filter-test")
    Object getFilterTests(@Query("goal") String goal,
                          @Query("exam") String exam, @Query("learnpath_name") String learnpathName, Continuation<? super Response<List<SummaryResponseItem>>> continuation);

    /**
     * chapterCode is percent-encoded before it replaces the placeholder, so a slash in the code
     * cannot split the path.
     */
    @GET("fiber_practice_ms/v1/practice/{chapterCode}/important/questions")
    Object getImportantQuestions(@Path("chapterCode") String chapterCode, Continuation<? super Response<PracticeImpQuestionsResponse>> continuation);

    @GET("cg-fiber-ms/cheat_sheets/{cheatsheetId}")
    Object getCheatSheet(@Path("cheatsheetId") String cheatSheetId, Continuation<? super Response<CheatSheetDataResponse>> continuation);

    /**
     * learnmap_id is marked encoded, so its value is copied into the URL verbatim and must already
     * be URL-encoded. practiceId and type are encoded by Retrofit.
     */
    @GET("fiber_ms/chapters/chapterDetail/{practiceId}")
    Object getChapterDetail(@Path("practiceId") String practiceId, @Query(value = "learnmap_id", encoded = true) String learnMapId,
                            @Query("type") String type, Continuation<? super Response<TestDetailResponse>> continuation);

    /**
     * The pagination object is the whole request body, and the reply is parsed as a list of
     * Content items.
     */
    @POST("fiber_ms/v2/continuePractice")
    Object postContinuePractice(@Body PaginationRequest paginationRequest, Continuation<? super Response<List<Content>>> continuation);

    @GET("fiber_ms/chapters/recommended-learning-objects")
    Object getRecommendedLearningObjects(@Query("contentTypes") String contentTypes,
                                         @Query("learnMapId") String learnMapId, Continuation<? super Response<List<Section>>> continuation);


    /**
     * This is an absolute URL, so Retrofit ignores the base URL here and always calls this host
     * and path.
     */
    @GET("https://api.learning-app.example/fiber_ms/v2/home/practice/")
    Object getPracticeHome(@Query("exam_code") String examCode, @Query("exam") String exam, @Query("goal") String goal, @Query("goal_code") String goalCode, Continuation<? super Response<List<Section>>> continuation);

    @GET("fiber_ms/search/books")
    Object getSearchBooks(@Query("query") String query, @Query("user_id") String userId, @Query("source") String source, @Query("section") String section, @Query("learn_path") String learnPath, Continuation<? super Response<List<SummaryResponseItem>>> continuation);

    @POST("fiber_ms/chapterPractices")
    Object postChapterPractices(@Body PracticeOnChapterRequest2 practiceOnChapterRequest2, Continuation<? super Response<List<SummaryResponseItem>>> continuation);
}
