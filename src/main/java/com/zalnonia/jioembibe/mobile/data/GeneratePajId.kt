package com.zalnonia.jioembibe.mobile.data

import com.zalnonia.jioembibe.mobile.domain.GeneratePajRequest
import remote2.GoalRemoteService

suspend fun generatePajId(
    api: GoalRemoteService,
    userId: String,
    request: GeneratePajRequest
): ApiResponse<Unit> {
    // userId is sent apart from the request body. The response carries no data.
    return api.service.generatePaj(userId, request)
}
