/*
 * Sends the whole revision list request object to the service's api topic list call and returns
 * its result.
 */
package com.zalnonia.jioembibe.home.data.remote

import com.zalnonia.jioembibe.home.model.RevisionListRequest
import ka.ActivityViewHolder

internal suspend fun getRevisionTopicList(
    service: ActivityViewHolder,
    revisionListRequest: RevisionListRequest
) = service.api.getRevisionTopicList(revisionListRequest)
