package com.zalnonia.jioembibe.mobile.data

import remote2.GoalRemoteService

suspend fun getExamUserMetadata(
    api: GoalRemoteService,
    userId: String,
    examCode: String
): ApiResponse<ExamUserMetaData> {
    // Metadata is keyed by user and exam. No goal code is sent.
    return api.service.getExamUserMetadata(userId, examCode)
}
