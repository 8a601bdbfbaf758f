package app.practice.data

import com.zalnonia.jioembibe.learn.model.LearnPathData
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The practice counts service that PracticeRemoteSource holds beside BookSummaryApi
 * (BookSummaryRemoteDataSource's QuestionCountService): the questions on a chapter in the learner's books.
 */
interface PracticeCountService {
    @GET("fiber_ms/book/question-count")
    suspend fun getPracticeQuestionCount(
        @Query("format_reference") formatReference: String, @Query("learnpath_name") learnpathName: String
    ): Response<LearnPathData>
}
