/*
 * Fetches filtered tests by goal, exam and test codes, and the premium flag fixed at construction
 * picks which endpoint is used.
 */
package com.zalnonia.jioembibe.stylekit.data

import app.data.schema.TestDetailParams
import more.MoreRemoteService

class TestDetailFetcher(
    private val isPremium: Boolean,
    private val service: MoreRemoteService,
    private val request: TestDetailParams
) {
    // The premium variant sends the extra package code as a fourth argument.
    suspend operator fun invoke() = if (!isPremium) {
        // The non-premium path leaves the request's package code unused.
        service.service.getFilteredTests(request.goalCode, request.examCode, request.testCode)
    } else {
        service.service.getFilteredTestsByType(
            request.goalCode,
            request.examCode,
            request.testCode,
            request.packageCode
        )
    }
}
