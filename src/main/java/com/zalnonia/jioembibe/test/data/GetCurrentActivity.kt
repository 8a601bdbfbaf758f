/*
 * Fetches activity between a start date and an end date string, passed unchanged to a
 * TestRemoteDataSource call inside the remote source's execute, and returns an untyped result.
 */
package com.zalnonia.jioembibe.test.data

import app.feedback2.FeedbackRepository
import com.zalnonia.core.data.DataWrapper

suspend fun getCurrentActivity(
    dataSourceHolder: FeedbackRepository,
    startDate: String,
    endDate: String
): DataWrapper<Any> {
    return dataSourceHolder.remoteSource.execute {
        TestRemoteDataSource(dataSourceHolder.remoteSource).getCurrentActivity(
            startDate,
            endDate
        )
    }
}
