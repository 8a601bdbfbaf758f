/*
 * Suspending extension that forwards a recalibrate request unchanged to the wrapped service's
 * postRecalibrate call.
 */
package com.zalnonia.jioembibe.test.data

import app.feedback2.FeedbackServiceWrapper
import app.request.RecalibrateRequest

suspend fun FeedbackServiceWrapper.callRecalibrate(recalibrateRequest: RecalibrateRequest) =
    service.postRecalibrate(recalibrateRequest)
