package com.zalnonia.jioembibe.mobile.data

import remote2.GoalRemoteService

suspend fun getAchieveJourneySummary(
    api : GoalRemoteService,
    userId: String
) : ApiResponse<JourneySummary>{
    // The summary is keyed by the user alone. No goal or exam code is sent.
    return api.service.getJourneySummary(userId)
}
