/*
 * Sends the feedback fields and text to the remote source and emits the returned wrapper to the
 * flow collector without inspecting it.
 */
package com.zalnonia.jioembibe.onboarding.data.wholearning

import com.zalnonia.core.data.DataWrapper
import com.zalnonia.jioembibe.onboarding.domain.UserFeedbackResponse
import kotlinx.coroutines.flow.FlowCollector
import app.onboarding.data.OnBoardingLocalStore

suspend fun submitFeedback(
    collector: FlowCollector<DataWrapper<UserFeedbackResponse>>,
    sources: OnBoardingLocalStore,
    feedbackFields: Map<String, String>,
    feedbackText: String,
) {
    val result = sources.remoteSource.submitFeedback(feedbackFields, feedbackText)
    // Emits once, so the remote wrapper's status reaches the collector unchanged.
    collector.emit(result)
}
