/*
 * Forwards the test details request unchanged to the remote source and returns its result.
 */
package com.zalnonia.jioembibe.test.data

import app.feedback2.FeedbackRepository
import app.request.TestDetailsRequest

suspend fun FeedbackRepository.testRepositoryGetTestDetails(params: TestDetailsRequest) =
    remoteSource.getTestDetails(params)
