package com.zalnonia.jioembibe.mobile.data

import com.zalnonia.jioembibe.mobile.domain.CurrentReadinessRequest
import remote2.GoalRemoteService

suspend fun getCurrentReadiness(
    api: GoalRemoteService,
    request: CurrentReadinessRequest
): ApiResponse<CurrentReadiness> {
    // Only goal_code and exam_code reach the service. No user id is passed.
    return api.service.getExamReadiness(request.goal_code, request.exam_code)
}
