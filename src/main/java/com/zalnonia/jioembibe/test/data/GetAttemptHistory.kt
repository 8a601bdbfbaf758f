/*
 * Suspending extension that posts the attempt-history request unchanged through the wrapped
 * service's postUserAttempts call.
 */
package com.zalnonia.jioembibe.test.data

import app.feedback2.FeedbackServiceWrapper
import app.request.AttemptHistoryRequest2

suspend fun FeedbackServiceWrapper.getAttemptHistory(testfbRequest: AttemptHistoryRequest2) =
    service.postUserAttempts(testfbRequest)
