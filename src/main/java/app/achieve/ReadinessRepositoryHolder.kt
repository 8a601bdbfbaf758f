package app.achieve

import com.zalnonia.jioembibe.common.domain.model.QuestionRequest
import com.zalnonia.jioembibe.mobile.data.getQuestionDetail
import search.SearchRepository

/**
 * Search's use case over its SearchRepository: a question's detail is asked for in the given
 * locale.
 */
class ReadinessRepositoryHolder
constructor(
    val repository: SearchRepository
) {
    fun getQuestionDetail(questionId: String, questionRequest: QuestionRequest, locale: String) =
        repository.getQuestionDetail(questionId, questionRequest.also { it.locale = locale })
}
