/*
 * Sends the list of summary ids unchanged to the service's short summary call.
 */
package com.zalnonia.jioembibe.test.data

import app.feedback2.FeedbackServiceWrapper

suspend fun FeedbackServiceWrapper.shortSummary(summaryIds: ArrayList<String>) =
    service.postShortSummary(summaryIds)
