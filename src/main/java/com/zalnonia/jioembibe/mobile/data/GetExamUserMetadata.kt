/*
 * Fetches user metadata for an exam code and goal code pair through execute.
 */
package com.zalnonia.jioembibe.mobile.data

import remote2.GoalRemoteService

suspend fun GoalRemoteService.getExamUserMetadata(examCode: String, goalCode: String) =
    execute { service.getExamUserMetadata(examCode, goalCode) }
