/*
 * Hands the attempt history request object as is to the service's api and returns the call's
 * result.
 */
package com.zalnonia.jioembibe.home.data.remote

import com.zalnonia.jioembibe.home.model.AttemptHistoryRequest
import ka.ActivityViewHolder

internal suspend fun getAttemptHistory(
    service: ActivityViewHolder,
    attemptHistoryRequest: AttemptHistoryRequest
) = service.api.getAttemptHistory(attemptHistoryRequest)
