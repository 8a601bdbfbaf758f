/*
 * Retrofit service of suspend calls, each returning a Response. An HTTP error therefore arrives as
 * an unsuccessful Response for the caller to check, not as an exception.
 */
package app.practice.data

import com.zalnonia.jioembibe.common.domain.model.home.SelectedBooks
import com.zalnonia.jioembibe.learn.domain.BookChapterResponse
import com.zalnonia.jioembibe.learn.domain.BookTopicResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The book summary service that PracticeRemoteSource holds (BookSummaryRemoteDataSource's
 * BookSummaryService): a book's chapters, a chapter's topics, and the learner's favourite books.
 */
interface BookSummaryApi {
    /**
     * Both query values are always sent; refresh goes as the text true or false.
     */
    @GET("fiber_ms/book/toc")
    suspend fun getBookDetails(@Query("book_id") bookId: String, @Query("refresh") refresh: Boolean): Response<BookChapterResponse>

    @GET("fiber_ms/book/topics")
    suspend fun getBookTopicDetails(@Query("chapter_id") chapterId: String): Response<BookTopicResponse>

    /**
     * The answer is typed Any, so Gson hands back generic maps and lists instead of a model;
     * setFavoriteBook below reads its answer the same way.
     */
    @GET("userhome/v1/books/manage")
    suspend fun getFavouriteBooks(
        @Query("subject") subject: String, @Query("filter") filter: String, @Query("sort_order") sortOrder: String
    ): Response<Any>

    @POST("userhome/v1/books/favourite")
    suspend fun setFavoriteBook(@Body selectedBooks: SelectedBooks): Response<Any>
}
