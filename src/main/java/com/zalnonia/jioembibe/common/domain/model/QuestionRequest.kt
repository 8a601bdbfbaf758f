/*
 * Sends goal, exam and locale as JSON, and locale keeps its own name as the key.
 */
package com.zalnonia.jioembibe.common.domain.model

import com.google.gson.annotations.SerializedName

data class QuestionRequest(
    @SerializedName("goal_name")
    val goalName: String? = null,
    @SerializedName("exam_name")
    val examName: String? = null,
    var locale: String? = null
)
