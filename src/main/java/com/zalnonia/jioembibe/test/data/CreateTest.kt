/*
 * Suspending extension that passes a CreateOwnTest straight to the wrapped service's
 * postCreateTest and returns its result.
 */
package com.zalnonia.jioembibe.test.data

import com.zalnonia.jioembibe.test.domain.createtest.CreateOwnTest
import app.feedback2.FeedbackServiceWrapper

suspend fun FeedbackServiceWrapper.createTest(createOwnTest: CreateOwnTest) =
    service.postCreateTest(createOwnTest)
