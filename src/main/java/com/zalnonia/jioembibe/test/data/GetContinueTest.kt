/*
 * Fetches continue-test data for a TestRequest by running a TestRemoteDataSource call inside the
 * remote source's execute, and leaves the payload typed as Any.
 */
package com.zalnonia.jioembibe.test.data

import app.feedback2.FeedbackRepository
import app.request.TestRequest
import com.zalnonia.core.data.DataWrapper

suspend fun getContinueTest(
    dataSourceHolder: FeedbackRepository,
    request: TestRequest
): DataWrapper<Any> {
    return dataSourceHolder.remoteSource.execute {
        TestRemoteDataSource(dataSourceHolder.remoteSource).getContinueTest(
            request
        )
    }
}
