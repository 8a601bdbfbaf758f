package com.zalnonia.jioembibe.mobile.data

import remote2.GoalRemoteService

suspend fun getFutureSuccess(
    api: GoalRemoteService,
    userId: String,
    goalCode: String,
    examCode: String
): ApiResponse<List<FutureSuccess>> {
    // Returns a list scoped to one goal and one exam for this user.
    return api.service.getFutureSuccess(userId, goalCode, examCode)
}
