package com.zalnonia.jioembibe.mobile.data

import remote2.GoalRemoteService

suspend fun getTestTiles(
    api: GoalRemoteService,
    userId: String
): ApiResponse<DiagnosticTestTiles> {
    // Only the user id is sent. Tiles come from getDiagnosticTests.
    return api.service.getDiagnosticTests(userId)
}
