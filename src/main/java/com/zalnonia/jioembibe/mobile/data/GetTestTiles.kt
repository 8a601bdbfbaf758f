/*
 * Returns the diagnostic tests for a session ID as test tiles, through execute.
 */
package com.zalnonia.jioembibe.mobile.data

import remote2.GoalRemoteService

suspend fun GoalRemoteService.getTestTiles(sessionId: String) =
    execute { service.getDiagnosticTests(sessionId) }
