/*
 * Suspending extension that fetches steps through getPajSteps, passing the user id and then the
 * step id.
 */
package com.zalnonia.jioembibe.test.data

import app.feedback2.FeedbackServiceWrapper

suspend fun FeedbackServiceWrapper.getAchievePajStep(
    userId: String,
    stepId: String
) = service.getPajSteps(
    userId,
    stepId
)
