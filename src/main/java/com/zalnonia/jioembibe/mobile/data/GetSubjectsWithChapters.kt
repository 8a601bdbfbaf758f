package com.zalnonia.jioembibe.mobile.data

import remote2.GoalRemoteService

suspend fun getSubjectsWithChapters(
    api: GoalRemoteService,
    userId: String,
    examCode: String
): ApiResponse<SubjectChaptersModel> {
    // The third argument is fixed to "chapter", so callers cannot choose another value.
    return api.service.getSubjectChapters(userId, examCode, "chapter")
}
