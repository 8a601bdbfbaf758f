/*
 * Chooses between two filtered-test lookups based on whether the test is new, and returns
 * whichever response the service gives.
 */
package com.zalnonia.jioembibe.test.data

import app.feedback2.FeedbackServiceWrapper
import retrofit2.Response

suspend fun getTestMeta(
        isNewTest: Boolean,
        dataSource: FeedbackServiceWrapper,
        childId: String,
        testCode: String,
        subjectId: String,
        sessionId: String
): Response<*> {

    

    // For an existing test the sessionId is ignored, and only the new-test lookup sends it as a
    // fourth argument.
    return if (!isNewTest) {
        dataSource.service
                .getFilteredTests(childId, testCode, subjectId)
    } else {
        dataSource.service
                .getFilteredTestsByType(childId, testCode, subjectId, sessionId)
    }
}
