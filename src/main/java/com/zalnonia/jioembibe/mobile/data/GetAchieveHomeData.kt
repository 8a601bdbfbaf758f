/*
 * Posts the achieve-home request unchanged to the service inside execute and returns its result.
 */
package com.zalnonia.jioembibe.mobile.data

import com.zalnonia.jioembibe.mobile.domain.AchieveHomeRequest
import remote2.GoalRemoteService

suspend fun GoalRemoteService.getAchieveHomeData(request: AchieveHomeRequest) =
    execute { service.postAchieveHome(request) }
