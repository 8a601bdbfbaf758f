/*
 * Suspending extension that sends the journey extension request as it is to the wrapped service's
 * postExtendPaj call.
 */
package com.zalnonia.jioembibe.test.data

import app.feedback2.FeedbackServiceWrapper
import app.request.AchieveExtendJourneyRequest

suspend fun FeedbackServiceWrapper.extendJourney(journey: AchieveExtendJourneyRequest) =
    service.postExtendPaj(journey)
