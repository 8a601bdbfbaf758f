/*
 * Wraps FeedbackReasonsData together with a numeric status and a message.
 */
package com.zalnonia.jioembibe.onboarding.domain

import com.google.gson.annotations.SerializedName

/**
 * data is declared non-null, but Gson can still leave it null when the key is missing.
 */
data class FeedbackReasonsResponse(
    @SerializedName("status")
    var status: Int?,
    @SerializedName("message")
    var message: String?,
    @SerializedName("data")
    var data: FeedbackReasonsData
)
