package com.zalnonia.jioembibe.mobile.data

import remote2.GoalRemoteService

suspend fun getAchieveTestReport(
    api: GoalRemoteService,
    testId: String
): ApiResponse<AchieveTestReport> {
    // The report is read from getPajTiles and keyed by test id, not by user.
    return api.service.getPajTiles(testId)
}
