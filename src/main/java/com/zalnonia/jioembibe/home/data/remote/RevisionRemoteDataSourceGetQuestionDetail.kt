/*
 * Requests a question's detail from the service's api and returns the raw retrofit2 Response, so
 * callers check the status and read the body themselves.
 */
package com.zalnonia.jioembibe.home.data.remote

import com.zalnonia.jioembibe.common.domain.model.QuestionRequest
import com.zalnonia.jioembibe.home.model.RevisionListRequest
import ka.ActivityViewHolder

internal suspend fun getQuestionDetail(
    courseId: String,
    examId: String,
    service: ActivityViewHolder,
    revisionListRequest: RevisionListRequest
): retrofit2.Response<com.zalnonia.jioembibe.common.domain.model.testfbquestions.Question> {
    // Course and exam ids are sent together as one request object, not as separate arguments.
    val request = QuestionRequest(courseId, examId)

    // A null question code or locale is sent as an empty string.
    return service.api.getQuestionDetail(
        revisionListRequest.questionCode ?: "",
        request,
        revisionListRequest.locale ?: ""
    )
}
