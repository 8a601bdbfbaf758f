/*
 * Fetches the detail of one question attempt through the service's api, combining three revision
 * request fields with the given content and attempt ids.
 */
package com.zalnonia.jioembibe.home.data.remote

import com.zalnonia.jioembibe.home.model.RevisionListRequest
import ka.ActivityViewHolder

/**
 * A null session id, question code or question type is sent as an empty string.
 */
internal suspend fun getQuestionAttemptDetail(
    service: ActivityViewHolder,
    revisionListRequest: RevisionListRequest,
    contentId: String,
    attemptId: String
) = service.api.getQuestionAttemptDetail(
    revisionListRequest.sessionId ?: "",
    revisionListRequest.questionCode ?: "",
    revisionListRequest.questionType ?: "",
    contentId,
    attemptId
)
