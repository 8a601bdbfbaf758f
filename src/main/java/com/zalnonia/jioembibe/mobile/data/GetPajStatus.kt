package com.zalnonia.jioembibe.mobile.data

import remote2.GoalRemoteService

suspend fun getPajStatus(api: GoalRemoteService, userId: String): ApiResponse<List<PajModel>> {
    // Returns every PajModel for the user in one call.
    return api.service.getPajStatus(userId)
}
