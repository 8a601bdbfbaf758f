/*
 * Requests quality data for one attempt from the remote source, passing the four identifiers
 * positionally and returning the result as is.
 */
package com.zalnonia.jioembibe.test.data

import app.feedback2.FeedbackRepository

suspend inline fun FeedbackRepository.getAttemptQualityData(
    examName: String,
    gradeCode: String,
    subject: String,
    attemptId: String
) = remoteSource.getAttemptQualityData(
    examName,
    gradeCode,
    subject,
    attemptId
)
