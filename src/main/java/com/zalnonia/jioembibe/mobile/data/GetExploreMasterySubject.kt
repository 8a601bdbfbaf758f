/*
 * Fetches mastery subjects for an exam code and goal code, wrapped in execute.
 */
package com.zalnonia.jioembibe.mobile.data

import remote2.GoalRemoteService

suspend fun GoalRemoteService.getExploreMasterySubject(examCode: String, goalCode: String) =
    execute { service.getExploreMasterySubjects(examCode, goalCode) }
