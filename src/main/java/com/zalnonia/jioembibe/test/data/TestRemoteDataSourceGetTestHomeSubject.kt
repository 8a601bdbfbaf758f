/*
 * Loads a subject's test listing by passing seven request fields to the service, in the order the
 * service method expects.
 */
package com.zalnonia.jioembibe.test.data

import app.feedback2.FeedbackServiceWrapper
import app.request.TestRequest
import retrofit2.Response

suspend fun getTestHomeSubject(dataSource: FeedbackServiceWrapper, testRequest: TestRequest): Response<*> {

    

    // The last argument is always the literal "mobile", so every call sends that same value in the
    // final position.
    return dataSource.service.getSubjectTests(
            testRequest.subject,
            testRequest.board,
            testRequest.exam,
            testRequest.examName,
            testRequest.goal,
            testRequest.grade,
            testRequest.formatReference,
            "mobile"
    )
}
