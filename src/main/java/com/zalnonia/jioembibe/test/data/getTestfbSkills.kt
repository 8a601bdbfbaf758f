/*
 * Sends only the request's test code and child id to the service's skills feedback call.
 */
package com.zalnonia.jioembibe.test.data

import app.feedback2.FeedbackServiceWrapper
import app.request.TestDetailsRequest

suspend fun FeedbackServiceWrapper.getTestfbSkills(request: TestDetailsRequest) =
    service.getSkillsFeedback(request.testCode, request.childId)
