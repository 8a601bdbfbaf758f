/*
 * Passes the paging values start and rows unchanged to the service's exam-configuration query and
 * returns its response.
 */
package com.zalnonia.jioembibe.test.data

import app.feedback2.FeedbackServiceWrapper
import retrofit2.Response

suspend fun getTestConfiguration(
        dataSource: FeedbackServiceWrapper,
        start: Int, rows: Int
): Response<*> {
    
    return  dataSource.service
            .getExamConfigurations(start, rows)

}
