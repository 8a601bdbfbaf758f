/*
 * Asks the service's api for more topics by learnpath name and format id; a null field is sent as
 * an empty string.
 */
package com.zalnonia.jioembibe.home.data.remote

import com.zalnonia.jioembibe.home.model.RevisionListRequest
import ka.ActivityViewHolder

internal suspend fun getMoreTopics(
    service: ActivityViewHolder,
    revisionListRequest: RevisionListRequest
) = service.api.getMoreTopics(
    revisionListRequest.learnpath_name ?: "",
    revisionListRequest.format_id ?: ""
)
