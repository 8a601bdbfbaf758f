/*
 * Gson-serialized feedback body with both fields defaulting to null, so a caller may set just one
 * of them.
 */
package com.zalnonia.jioembibe.onboarding.domain.delete

import com.google.gson.annotations.SerializedName

data class FeedbackRequest(
    @SerializedName("feedback_reasons")
    var feedback_reasons: List<Int>? = null,
    @SerializedName("feedback_text")
    var feedback_text: String? = null,
)
