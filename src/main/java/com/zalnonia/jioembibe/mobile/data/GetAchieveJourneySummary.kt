/*
 * Fetches the journey summary for a step ID, wrapping the service call in execute.
 */
package com.zalnonia.jioembibe.mobile.data

import remote2.GoalRemoteService

suspend fun GoalRemoteService.getAchieveJourneySummary(stepId: String) =
    execute { service.getJourneySummary(stepId) }
