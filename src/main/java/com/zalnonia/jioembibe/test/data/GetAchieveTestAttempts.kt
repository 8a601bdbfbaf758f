/*
 * Suspending extension that passes the user, course, subject and test ids, unchanged and in order,
 * to getAchieveAttempts.
 */
package com.zalnonia.jioembibe.test.data

import app.feedback2.FeedbackServiceWrapper

suspend fun FeedbackServiceWrapper.getAchieveTestAttempts(
    userId: String,
    courseId: String,
    subjectId: String,
    testId: String
) = service.getAchieveAttempts(userId, courseId, subjectId, testId)
