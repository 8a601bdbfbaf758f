/*
 * Fetches future-success data for a child ID, exam name and goal name through execute.
 */
package com.zalnonia.jioembibe.mobile.data

import remote2.GoalRemoteService

suspend fun GoalRemoteService.getFutureSuccess(childId: String, examName: String, goalName: String) =
    execute { service.getFutureSuccess(childId, examName, goalName) }
