package com.zalnonia.jioembibe.mobile.data

import com.zalnonia.jioembibe.mobile.domain.AchieveHomeRequest
import remote2.GoalRemoteService

suspend fun getAchieveHomeData(
    api: GoalRemoteService,
    request: AchieveHomeRequest
) : ApiResponse<AchieveHome> {
    // The whole request object goes unchanged to postAchieveHome.
    return api.service.postAchieveHome(request)
}
