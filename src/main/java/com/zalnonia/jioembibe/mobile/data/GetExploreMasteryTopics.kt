/*
 * Fetches mastery topics narrowed by exam, goal, subject and chapter codes, which are forwarded in
 * order inside execute.
 */
package com.zalnonia.jioembibe.mobile.data

import remote2.GoalRemoteService

suspend fun GoalRemoteService.getExploreMasteryTopics(examCode: String, goalCode: String, subjectCode: String, chapterCode: String) =
    execute { service.getExploreMasteryTopics(examCode, goalCode, subjectCode, chapterCode) }
