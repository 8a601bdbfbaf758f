package com.zalnonia.jioembibe.mobile.data

import androidx.lifecycle.liveData
import com.zalnonia.jioembibe.common.domain.model.QuestionRequest
import search.SearchRepository

// The remote call runs through the data source's execute (ApiErrorHandler) once the LiveData is observed
fun SearchRepository.getQuestionDetail(
    questionId: String,
    questionRequest: QuestionRequest
) = liveData {
    // Both arguments are captured, so each observation reuses the same question id and request.
    emit(remoteDataSource.getQuestionDetail(questionId, questionRequest))
}
