package com.zalnonia.jioembibe.mobile.data

import remote2.GoalRemoteService

suspend fun getAchievement(
    api: GoalRemoteService,
    userId: String,
    achievementId: String
): ApiResponse<GetAchievementModel> {
    // userId is passed as studentId. Named arguments keep the two String ids from being swapped.
    return api.service.getAchievements(studentId = userId, achievementId = achievementId)
}
