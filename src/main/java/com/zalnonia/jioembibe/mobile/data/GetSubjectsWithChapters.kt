/*
 * Fetches subjects for an exam and goal, always adding the fixed "chapter" argument, inside
 * execute.
 */
package com.zalnonia.jioembibe.mobile.data

import remote2.GoalRemoteService

suspend fun GoalRemoteService.getSubjectsWithChapters(examCode: String, goalCode: String) =
    execute { service.getSubjectChapters(examCode, goalCode, "chapter") }
