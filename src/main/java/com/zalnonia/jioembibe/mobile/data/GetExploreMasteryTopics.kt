package com.zalnonia.jioembibe.mobile.data

import remote2.GoalRemoteService

suspend fun getExploreMasteryTopics(
    api: GoalRemoteService,
    userId: String,
    goalCode: String,
    examCode: String,
    subjectCode: String
): ApiResponse<SubjectTopicTiles> {
    // Takes the same arguments as the chapters call. Only the endpoint differs.
    return api.service.getExploreMasteryTopics(userId, goalCode, examCode, subjectCode)
}
