package com.zalnonia.jioembibe.onboarding.data.wholearning

import collector.ResultCollector
import app.onboarding.data.OnBoardingLocalStore

/**
 * Emits exactly one value: the remote result unchanged, without a status wrapper or error mapping.
 */
suspend fun submitFeedback(
    collector: ResultCollector<Any?>,
    sources: OnBoardingLocalStore,
    feedbackFields: Map<String, String?>,
    feedbackText: String,
) {
    val result = sources.remoteSource.submitFeedback(feedbackFields, feedbackText)
    collector.emit(result)
}
