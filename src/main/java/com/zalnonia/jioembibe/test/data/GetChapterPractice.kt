/*
 * Suspending extension that unpacks six fields of a recommended-learning request into positional
 * arguments for getChapterPractice and passes each one as it is.
 */
package com.zalnonia.jioembibe.test.data

import app.feedback2.FeedbackServiceWrapper
import app.request.RecommendedLearningRequest

suspend fun FeedbackServiceWrapper.getChapterPractice(
    request: RecommendedLearningRequest
) = service.getChapterPractice(
    request.testCode,
    request.goalCode,
    request.examCode,
    request.version,
    request.learnPath,
    request.formatReferenceId
)
