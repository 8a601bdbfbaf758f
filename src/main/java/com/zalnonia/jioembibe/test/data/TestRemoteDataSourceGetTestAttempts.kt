/*
 * Requests the feedback attempts for one test and child, taking only the test code and child id
 * from the request.
 */
package com.zalnonia.jioembibe.test.data

import app.feedback2.FeedbackServiceWrapper
import app.request.TestDetailsRequest
import retrofit2.Response

suspend fun getTestAttempts(
        dataSource: FeedbackServiceWrapper,
        request: TestDetailsRequest
): Response<*> {
    return dataSource.service
            .getFeedbackAttempts(request.testCode, request.childId)
}
