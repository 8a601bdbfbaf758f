/*
 * Fetches a question summary for a test, passing the request's test code, child id, goal code and
 * exam code in that order.
 */
package com.zalnonia.jioembibe.test.data

import app.feedback2.FeedbackServiceWrapper
import app.request.TestDetailsRequest
import retrofit2.Response

suspend fun getTestQuestionSummary(
        dataSource: FeedbackServiceWrapper,
        request: TestDetailsRequest
): Response<*> {

    return dataSource.service
            .getQuestionSummary(
                    request.testCode, request.childId,
                    request.goalCode, request.examCode)
}
