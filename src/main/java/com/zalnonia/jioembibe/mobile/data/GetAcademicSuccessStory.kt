package com.zalnonia.jioembibe.mobile.data

import remote2.GoalRemoteService

suspend fun getAcademicSuccessStory(
    api: GoalRemoteService,
    userId: String
): ApiResponse<List<StudentGallery>> {
    // Returns every story for the user as a list, not a single item.
    return api.service.getAcademicSuccessStories(userId)
}
