package app.content

import com.zalnonia.jioembibe.home.model.WatchListResponse
import com.zalnonia.jioembibe.common.domain.model.home.BookmarkQuestionResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The user home's saved videos: the watch list, the bookmarked videos and the bookmarked
 * questions of a learner.
 */
interface WatchListApiService {
    /** Its callers pass the exam, the goal, the offset and the page size, in that order. */
    @GET("userhome/v1/myVideos/watchlist")
    suspend fun getAllWatchListVideo(
        @Query("exam") userID: String, @Query("goal") authToken: String,
        @Query("offset") subject: String, @Query("size") chapter: String
    ): Response<WatchListResponse>

    /** Its callers pass the goal, the exam, the offset and the page size, in that order. */
    @GET("userhome/v1/myVideos/bookmarks")
    suspend fun getBookmarkedVideo(
        @Query("goal") userID: String, @Query("exam") authToken: String,
        @Query("offset") subject: String, @Query("size") chapter: String
    ): Response<WatchListResponse>

    /** Its callers pass the goal, the exam, the page size and the page, in that order. */
    @GET("userhome/v1/myQuestions/bookmarks")
    suspend fun getMyQuestions(
        @Query("goal") userID: String, @Query("exam") authToken: String,
        @Query("size") page: Int, @Query("page") pageSize: Int
    ): Response<BookmarkQuestionResponse>
}
