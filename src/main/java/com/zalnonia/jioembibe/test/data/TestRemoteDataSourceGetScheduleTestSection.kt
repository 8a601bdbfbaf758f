/*
 * Fetches the scheduled-test sections from the feedback service for the request's exam, goal,
 * format and subject.
 */
package com.zalnonia.jioembibe.test.data

import app.feedback2.FeedbackServiceWrapper
import app.request.ScheduleTestRequest
import retrofit2.Response

suspend fun getScheduleTestSection(
        dataSource: FeedbackServiceWrapper,
        request: ScheduleTestRequest
): Response<*> {

    

    // The section type is fixed to "SCHEDULED_TESTS" here, so the request never chooses it.
    return  dataSource.service
            .getTestSections(
                    request.exam,
                    request.examName,
                    request.goal,
                    request.format_reference,
                    "SCHEDULED_TESTS", request.subject
            )
}
