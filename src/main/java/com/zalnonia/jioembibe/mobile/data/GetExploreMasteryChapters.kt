/*
 * Fetches mastery chapters for an exam, goal, subject and user, forwarding all four arguments in
 * order through execute.
 */
package com.zalnonia.jioembibe.mobile.data

import remote2.GoalRemoteService

suspend fun GoalRemoteService.getExploreMasteryChapters(examCode: String, goalCode: String, subjectCode: String, userId: String) =
    execute { service.getExploreMasteryChapters(examCode, goalCode, subjectCode, userId) }
