/*
 * Fetches the mock-test bundle version for a bundle code, exam code and goal code through execute.
 */
package com.zalnonia.jioembibe.mobile.data

import remote2.GoalRemoteService

suspend fun GoalRemoteService.getTestData(bundleCode: String, examCode: String, goalCode: String) =
    execute { service.getMocktestBundleVersion(bundleCode, examCode, goalCode) }
