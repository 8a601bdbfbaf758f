/*
 * Fetches academic success stories for a session ID, wrapping the service call in execute.
 */
package com.zalnonia.jioembibe.mobile.data

import remote2.GoalRemoteService

suspend fun GoalRemoteService.getAcademicSuccessStory(sessionId: String) =
    execute { service.getAcademicSuccessStories(sessionId) }
