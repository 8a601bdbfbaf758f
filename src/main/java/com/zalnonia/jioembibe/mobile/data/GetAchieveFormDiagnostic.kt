package com.zalnonia.jioembibe.mobile.data

import remote2.GoalRemoteService

suspend fun getAchieveFormDiagnostic(
    api: GoalRemoteService,
    userId: String,
    goalCode: String,
    examCode: String
): ApiResponse<DiagnosticForm> {
    // All three ids are Strings, so their order must match the service signature.
    return api.service.getDiagnosticForm(userId, goalCode, examCode)
}
