/*
 * Requests a test's topic summary by running the remote call through the remote source's execute
 * wrapper and returning its result.
 */
package com.zalnonia.jioembibe.test.data

import com.zalnonia.core.data.DataWrapper
import com.zalnonia.jioembibe.common.domain.model.TestTopicSummaryRequest

suspend fun getTestFeedbackTopicSummary(
    testRepository: TestRepository, request: TestTopicSummaryRequest
): DataWrapper<*> {
    return testRepository.remoteDataSource.run { execute { getTestTopicSummary(request) } }
}
