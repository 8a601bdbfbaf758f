/*
 * Fetches the true-potential journey for an exam ID, wrapped in execute.
 */
package com.zalnonia.jioembibe.mobile.data

import remote2.GoalRemoteService

suspend fun GoalRemoteService.getAchieveJourney(examId: String) =
    execute { service.getTruePotentialJourney(examId) }
