package com.zalnonia.jioembibe.mobile.data

import remote2.GoalRemoteService

suspend fun getExploreMasterySubject(
    api: GoalRemoteService,
    userId: String,
    subjectCode: String
): ApiResponse<ExploreMasterySubject> {
    // Unlike the chapters and topics calls, no goal or exam code is sent.
    return api.service.getExploreMasterySubjects(userId, subjectCode)
}
