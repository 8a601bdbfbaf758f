/*
 * Forwards an attempt-history request to the repository's remote source and returns its result
 * unchanged.
 */
package com.zalnonia.jioembibe.test.data

import app.feedback2.FeedbackRepository
import app.request.AttemptHistoryRequest2

suspend inline fun FeedbackRepository.getAttemptHistory(
    attemptHistoryRequest: AttemptHistoryRequest2
) = remoteSource.getAttemptHistory(attemptHistoryRequest)
