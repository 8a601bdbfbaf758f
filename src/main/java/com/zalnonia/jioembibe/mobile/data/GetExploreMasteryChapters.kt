package com.zalnonia.jioembibe.mobile.data

import remote2.GoalRemoteService

suspend fun getExploreMasteryChapters(
    api: GoalRemoteService,
    userId: String,
    goalCode: String,
    examCode: String,
    subjectCode: String
): ApiResponse<SubjectTopicTiles> {
    // All four ids are Strings, so their positional order must match the service.
    return api.service.getExploreMasteryChapters(userId, goalCode, examCode, subjectCode)
}
