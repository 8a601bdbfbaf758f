/*
 * Passes a topic summary request unchanged to the wrapped service and returns the service's
 * result.
 */
package com.zalnonia.jioembibe.test.data

import com.zalnonia.jioembibe.common.domain.model.TestTopicSummaryRequest
import app.feedback2.FeedbackServiceWrapper

suspend fun FeedbackServiceWrapper.getTestTopicSummary(request: TestTopicSummaryRequest) =
    service.postTopicSummary(request)
