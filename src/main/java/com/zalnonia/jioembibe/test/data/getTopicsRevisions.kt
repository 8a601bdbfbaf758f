/*
 * Passes seven request fields to the service's topic revision call in a fixed positional order.
 */
package com.zalnonia.jioembibe.test.data

import app.feedback2.FeedbackServiceWrapper
import app.request.TestfbAchieveRequest

/**
 * Any null field is sent as an empty string instead of null.
 */
suspend fun FeedbackServiceWrapper.getTopicsRevisions(request: TestfbAchieveRequest) =
    service.getTopicRevision(
        request.chapterLearningMap ?: "",
        request.formatReference ?: "",
        request.childId ?: "",
        request.testCode ?: "",
        request.goalCode ?: "",
        request.examCode ?: "",
        request.version ?: ""
    )
