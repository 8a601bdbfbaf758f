/*
 * Fetches the diagnostic form for an exam code, goal code and user session through execute.
 */
package com.zalnonia.jioembibe.mobile.data

import remote2.GoalRemoteService

suspend fun GoalRemoteService.getAchieveFormDiagnostic(examCode: String, goalCode: String, userSession: String) =
    execute { service.getDiagnosticForm(examCode, goalCode, userSession) }
