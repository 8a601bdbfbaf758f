/*
 * Declares Retrofit GET endpoints for home-screen content: video and book detail, test search, the
 * watchlist, and filtered tests. Each method takes a Kotlin Continuation as its last parameter, so
 * Retrofit runs it as a suspend call. The caller resumes with a Response that carries both the
 * HTTP status and the parsed body.
 */
package app.network.home;

import com.zalnonia.jioembibe.common.domain.model.Content;
import com.zalnonia.jioembibe.common.domain.model.carousel.CardDetailResponse;
import com.zalnonia.jioembibe.common.domain.model.home.MoreListRes;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

import kotlin.coroutines.Continuation;

import retrofit2.Response;

public interface ContentApi {
    /**
     * contentId fills the {contentID} path segment, and a null there makes Retrofit throw; null
     * query values are simply left out of the URL.
     */
    @GET("fiber_ms/videos/{contentID}")
    Object getVideoDetail(@Path("contentID") String contentId, @Query("format_reference") String formatReference, @Query("topic_learnpath_name") String topicLearnpathName, Continuation<? super Response<CardDetailResponse>> continuation);

    /**
     * offset and size are primitive ints, so both are always sent, even when 0, for example
     * offset=0&size=10.
     */
    @GET("userhome/v1/tests/search")
    Object searchTests(@Query("exam") String exam, @Query("goal") String goal, @Query("offset") int offset, @Query("size") int size, Continuation<? super Response<MoreListRes>> continuation);

    @GET("userhome/v1/myVideos/watchlist")
    Object getWatchlist(@Query("exam") String exam, @Query("goal") String goal, @Query("offset") int offset, @Query("size") int size, Continuation<? super Response<MoreListRes>> continuation);

    /**
     * Hits the same endpoint as getFilteredTestsByType, but this variant sends no test_type
     * parameter.
     */
    @GET("fiber_ms/v2/home/filter-test")
    Object getFilteredTests(@Query("goal") String goal, @Query("exam") String exam, @Query("test_code") String testCode, Continuation<? super Response<Content>> continuation);

    @GET("fiber_ms/v2/home/filter-test")
    Object getFilteredTestsByType(@Query("goal") String goal, @Query("exam") String exam, @Query("test_code") String testCode, @Query("test_type") String testType, Continuation<? super Response<Content>> continuation);

    @GET("fiber_ms/book")
    Object getBook(@Query("book_id") String bookId, @Query("type") String type, @Query("goal_code") String goalCode, @Query("exam_code") String examCode, Continuation<? super Response<CardDetailResponse>> continuation);
}
