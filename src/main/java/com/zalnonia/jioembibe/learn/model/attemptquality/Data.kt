/*
 * Holds one AttemptData for each attempt-quality category, filled by Gson from a JSON object whose
 * snake_case keys match the SerializedName annotations.
 */
package com.zalnonia.jioembibe.learn.model.attemptquality

import com.zalnonia.jioembibe.common.domain.model.attemptquality.AttemptData
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so callers must handle a category whose key is absent or null in the
 * JSON. The annotated names, not the Kotlin property names, decide which key fills each field.
 */
data class Data(@SerializedName("non_attempt")
                val non_attempt: AttemptData?,
                @SerializedName("normal_incorrect")
                val normal_incorrect: AttemptData?,
                @SerializedName("overtime_correct")
                val overtime_correct: AttemptData?,
                @SerializedName("overtime_incorrect") val overtime_incorrect: AttemptData?,
                @SerializedName("perfect_attempt") val perfect_attempt: AttemptData?,
                @SerializedName("too_fast_correct") val too_fast_correct: AttemptData?,
                @SerializedName("wasted_attempt") val wasted_attempt: AttemptData?,
                @SerializedName("recall") val recall: AttemptData?,
                @SerializedName("analytical_thinking") val analytical_thinking: AttemptData?,
                @SerializedName("conceptual_thinking") val conceptual_thinking: AttemptData?)
