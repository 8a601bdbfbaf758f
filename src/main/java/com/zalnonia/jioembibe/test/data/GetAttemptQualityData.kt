/*
 * Suspending extension that forwards the user, course, subject and attempt ids, in order, to the
 * service's getAttemptQuality.
 */
package com.zalnonia.jioembibe.test.data

import app.feedback2.FeedbackServiceWrapper

suspend fun FeedbackServiceWrapper.getAttemptQualityData(
    userId: String, courseId: String, subjectId: String, attemptId: String
) = service.getAttemptQuality(userId, courseId, subjectId, attemptId)
