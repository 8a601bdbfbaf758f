/*
 * Request body that Gson serializes under snake_case keys.
 */
package com.zalnonia.jioembibe.mobile.domain

import com.google.gson.annotations.SerializedName

/**
 * Every field is required at construction, since none is nullable or has a default.
 */
data class GeneratePajRequest(
    @SerializedName("exam_code")
    var examCode: String,
    @SerializedName("goal_code")
    var goalCode: String,
    @SerializedName("question_response")
    var questionResponse: List<QuestionResponse>,
    @SerializedName("session_id")
    var sessionId: String
)
