package app.usecase

import androidx.lifecycle.LiveData
import app.practice.data.PracticeRepository
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.jioembibe.learn.domain.BookChapterResponse
import com.zalnonia.jioembibe.learn.model.LearnPathData
import com.zalnonia.jioembibe.learn.model.QuestionNoRequest

class BookSummaryUseCase(repository: PracticeRepository) {
    val practiceRepository: PracticeRepository = repository

    /**
     * Passes id and isRefresh through unchanged. The result arrives as LiveData wrapping a
     * DataWrapper.
     */
    fun getBookDetails(id: String, isRefresh: Boolean): LiveData<DataWrapper<BookChapterResponse>> =
        practiceRepository.getBookDetails(id, isRefresh)

    /**
     * Delegates directly to practiceRepository.
     */
    fun getPracticeQuestionCount(
        questionNoRequest: QuestionNoRequest,
    ): LiveData<DataWrapper<LearnPathData>> = practiceRepository.getPracticeQuestionCount(questionNoRequest)
}
