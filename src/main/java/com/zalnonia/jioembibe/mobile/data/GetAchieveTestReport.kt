/*
 * Returns the PAJ tiles for the given ID as the test report, through execute.
 */
package com.zalnonia.jioembibe.mobile.data

import remote2.GoalRemoteService

suspend fun GoalRemoteService.getAchieveTestReport(pajId: String) =
    execute { service.getPajTiles(pajId) }
