package com.zalnonia.jioembibe.mobile.data

import remote2.GoalRemoteService

suspend fun getAchieveJourney(
    api: GoalRemoteService,
    userId: String
): ApiResponse<AchieveJourneyModel> {
    // Served by getTruePotentialJourney. Only the user id selects the journey.
    return api.service.getTruePotentialJourney(userId)
}
