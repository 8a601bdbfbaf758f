package com.zalnonia.jioembibe.mobile.data

import com.zalnonia.jioembibe.mobile.model.UpdateAchieveRequest
import remote2.GoalRemoteService

suspend fun updateAchieveUserProfile(
    api: GoalRemoteService,
    request: UpdateAchieveRequest
): ApiResponse<UpdateProfileResponse> {
    // The request goes unchanged to editProfile, and its UpdateProfileResponse is returned.
    return api.service.editProfile(request)
}
