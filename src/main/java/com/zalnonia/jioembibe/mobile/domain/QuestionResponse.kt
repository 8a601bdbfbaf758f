/*
 * Gson reads one question's answer into this model; since value is typed Any, its runtime shape
 * follows whatever JSON appears there.
 */
package com.zalnonia.jioembibe.mobile.domain

import com.google.gson.annotations.SerializedName

data class QuestionResponse(
        @SerializedName("question_id")
        var questionId: Int,
        @SerializedName("question_type")
        var questionType: String,
        @SerializedName("value")
        var value: Any
)
