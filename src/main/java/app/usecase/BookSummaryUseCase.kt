/*
 * Keeps the practice repository and builds a book summary repository over its remote source's two
 * services. Both methods delegate to that built repository.
 */
package app.usecase

import androidx.lifecycle.LiveData
import app.practice.data.PracticeRepository
import com.zalnonia.jioembibe.learn.data.remote.BookSummaryRemoteDataSource
import com.zalnonia.jioembibe.learn.data.remote.BookSummaryRepository
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.jioembibe.learn.domain.BookChapterResponse
import com.zalnonia.jioembibe.learn.model.LearnPathData
import com.zalnonia.jioembibe.learn.model.QuestionNoRequest

class BookSummaryUseCase(repository: PracticeRepository) {
    val practiceRepository: PracticeRepository = repository
    /** The book summary's repository over the practice repository's services. */
    val repository = BookSummaryRepository(BookSummaryRemoteDataSource(repository.remoteSource.service, repository.remoteSource.practiceCountService))

    /**
     * isRefresh is passed through untouched, and this class adds no caching of its own.
     */
    fun getBookDetails(id: String, isRefresh: Boolean): LiveData<DataWrapper<BookChapterResponse>> =
        this.repository.getBookDetails(id, isRefresh)

    fun getPracticeQuestionCount(
        questionNoRequest: QuestionNoRequest,
    ): LiveData<DataWrapper<LearnPathData>> = this.repository.getPracticeQuestionCount(questionNoRequest)
}
