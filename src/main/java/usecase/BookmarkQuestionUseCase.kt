package usecase

import androidx.lifecycle.LiveData
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.core.data.resultLiveData
import com.zalnonia.jioembibe.common.domain.model.home.BookmarkQuestionResponse
import com.zalnonia.jioembibe.home.data.remote.getMyQuestions
import data.BookmarkQuestionRepository

/** The learner's bookmarked questions, a page of them at a time, as LiveData. */
class BookmarkQuestionUseCase(val repository: BookmarkQuestionRepository) {
    fun getMyQuestions(goal: String, exam: String, size: Int, page: Int): LiveData<DataWrapper<BookmarkQuestionResponse>> =
        resultLiveData { repository.getMyQuestions(goal, exam, size, page) }
}
