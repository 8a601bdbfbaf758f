/*
 * Fetches achievements for a step ID and session ID, wrapping the call in execute.
 */
package com.zalnonia.jioembibe.mobile.data

import remote2.GoalRemoteService

suspend fun GoalRemoteService.getAchievement(stepId: String, sessionId: String) =
    execute { service.getAchievements(stepId, sessionId) }
