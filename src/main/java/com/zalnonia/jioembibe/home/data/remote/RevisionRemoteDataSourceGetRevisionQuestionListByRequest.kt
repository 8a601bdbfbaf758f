/*
 * Requests one page of revision questions from the service's api, taking learnpath, format,
 * chapter, section and paging fields from the request.
 */
package com.zalnonia.jioembibe.home.data.remote

import com.zalnonia.jioembibe.home.model.RevisionListRequest
import ka.ActivityViewHolder

/**
 * Null text fields are sent as empty strings, and a null offset or size is sent as 0, so an unset
 * size asks for a page of 0.
 */
internal suspend fun getRevisionQuestionListByRequest(
    service: ActivityViewHolder,
    revisionListRequest: RevisionListRequest
) = service.api.getPagedRevisionQuestionList(
    revisionListRequest.learnpath_format ?: "",
    revisionListRequest.learnpath_name ?: "",
    revisionListRequest.format_id ?: "",
    revisionListRequest.chapterCode ?: "",
    revisionListRequest.sectionCode ?: "",
    revisionListRequest.offset ?: 0,
    revisionListRequest.size ?: 0
)
