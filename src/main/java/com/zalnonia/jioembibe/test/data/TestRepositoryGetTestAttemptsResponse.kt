/*
 * Returns the remote source's test-attempt result directly as a DataWrapper; the LiveData attempts
 * function builds on this one.
 */
package com.zalnonia.jioembibe.test.data

import com.zalnonia.core.data.DataWrapper
import com.zalnonia.jioembibe.test_migrated.model.feedback.FeedbackAttemptsResponse
import app.feedback2.FeedbackRepository
import app.request.TestDetailsRequest

suspend fun FeedbackRepository.testRepositoryGetTestAttemptsResponse(params: TestDetailsRequest): DataWrapper<FeedbackAttemptsResponse> =
    remoteSource.getTestAttempts(params)
