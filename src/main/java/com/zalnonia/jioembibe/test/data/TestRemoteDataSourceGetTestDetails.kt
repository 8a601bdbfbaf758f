/*
 * Posts the whole test-details request as it is, whereas the attempt and summary calls take single
 * fields from it.
 */
package com.zalnonia.jioembibe.test.data

import app.feedback2.FeedbackServiceWrapper
import app.request.TestDetailsRequest
import retrofit2.Response

suspend fun getTestDetails(
        dataSource: FeedbackServiceWrapper,
        request: TestDetailsRequest
): Response<*> {
    return  dataSource.service
            .postTestDetail(request)

}
