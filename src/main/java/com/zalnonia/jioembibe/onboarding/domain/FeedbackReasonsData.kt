package com.zalnonia.jioembibe.onboarding.domain

import com.google.gson.annotations.SerializedName

/**
 * Bundles an account operation type string with a nullable list of FeedbackReason items, each
 * mapped from the named JSON keys.
 */
data class FeedbackReasonsData(
    @SerializedName("accountOperationType")
    var accountOperationType: String?,
    @SerializedName("feedbackReasonList")
    var feedbackReasonList: List<FeedbackReason>?
)
