/*
 * Passes the request's goal_code and then its exam_code, in that order, to the readiness call
 * inside execute.
 */
package com.zalnonia.jioembibe.mobile.data

import com.zalnonia.jioembibe.mobile.domain.CurrentReadinessRequest
import remote2.GoalRemoteService

suspend fun GoalRemoteService.getCurrentReadiness(request: CurrentReadinessRequest) =
    execute { service.getExamReadiness(request.goal_code, request.exam_code) }
