package com.zalnonia.jioembibe.test.data

import app.feedback2.FeedbackServiceWrapper
import app.request.TestRequest
import retrofit2.Response

suspend fun getTestHomeSubject(dataSource: FeedbackServiceWrapper, testRequest: TestRequest): Response<*> {

    

    // The platform is always sent as "mobile". The other seven values come from testRequest in the
    // service's positional order.
    return dataSource.service.getTestHomeSubject(
            testRequest.getSubject(),
            testRequest.getBoard(),
            testRequest.getExam(),
            testRequest.getExamName(),
            testRequest.getGoal(),
            testRequest.getGrade(),
            testRequest.getFormatReference(),
            "mobile"
    )
}
