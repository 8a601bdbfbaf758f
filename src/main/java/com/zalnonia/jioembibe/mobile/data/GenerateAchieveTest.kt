package com.zalnonia.jioembibe.mobile.data

import com.zalnonia.jioembibe.mobile.achieve.model.GenerateAchieveTestModel
import remote2.GoalRemoteService

/**
 * The result carries no payload, so only success or failure can be read from it.
 */
suspend fun generateAchieveTest(
    api: GoalRemoteService,
    model: GenerateAchieveTestModel
): ApiResponse<Unit> {
    return api.service.generateTest(model)
}
