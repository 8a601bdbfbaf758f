package com.zalnonia.jioembibe.mobile.data

import com.zalnonia.jioembibe.common.domain.model.QuestionRequest
import search.SearchRepository

// The remote call runs on the data source's dispatcher through BaseDataSource.execute
fun SearchRepository.getQuestionDetail(
    questionId: String,
    questionRequest: QuestionRequest
) = suspend {
    // Both arguments are captured, so each invocation reuses the same question id and request.
    remoteDataSource.getQuestionDetail(questionId, questionRequest)
}
