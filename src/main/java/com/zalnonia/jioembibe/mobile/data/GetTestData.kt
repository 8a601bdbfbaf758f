package com.zalnonia.jioembibe.mobile.data

import remote2.GoalRemoteService

suspend fun getTestData(
    api: GoalRemoteService,
    userId: String,
    goalCode: String,
    testId: String
): ApiResponse<JsonElement> {
    // testId is sent as testCode. The raw JsonElement is left for callers to parse.
    return api.service.getMocktestBundleVersion(userId = userId, goalCode = goalCode, testCode = testId)
}
