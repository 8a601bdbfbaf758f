/*
 * Sends the profile update request unchanged to the service's edit-profile call inside execute.
 */
package com.zalnonia.jioembibe.mobile.data

import com.zalnonia.jioembibe.mobile.model.UpdateAchieveRequest
import remote2.GoalRemoteService

suspend fun GoalRemoteService.updateAchieveUserProfile(request: UpdateAchieveRequest) =
    execute { service.editProfile(request) }
