/*
 * Fetches chapter practice recommendations by passing a recommended-learning request unchanged to
 * the remote source.
 */
package com.zalnonia.jioembibe.test.data

import app.feedback2.FeedbackRepository
import app.request.RecommendedLearningRequest

suspend inline fun FeedbackRepository.getChapterPractice(
    recommendedChapterPracticeRequest: RecommendedLearningRequest
) = remoteSource.getChapterPractice(recommendedChapterPracticeRequest)
