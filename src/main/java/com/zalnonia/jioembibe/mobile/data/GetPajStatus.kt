/*
 * Fetches the PAJ status for a session ID, wrapping the service call in execute.
 */
package com.zalnonia.jioembibe.mobile.data

import remote2.GoalRemoteService

suspend fun GoalRemoteService.getPajStatus(sessionId: String) =
    execute { service.getPajStatus(sessionId) }
