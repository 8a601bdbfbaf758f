/*
 * Suspending extension that forwards the user, course and subject ids, in that order, to
 * getAchieveSkillsFeedback.
 */
package com.zalnonia.jioembibe.test.data

import app.feedback2.FeedbackServiceWrapper

suspend fun FeedbackServiceWrapper.getAchieveSkills(
    userId: String,
    courseId: String,
    subjectId: String
) = service.getAchieveSkillsFeedback(userId, courseId, subjectId)
