/*
 * Wraps a status and a message around an ExamReadinessResponse, which Gson reads from the JSON key
 * data.
 */
package com.zalnonia.jioembibe.mobile.achieve.model

import com.google.gson.annotations.SerializedName

data class ExamReadiness(
    @SerializedName("status")
    var status: String,
    @SerializedName("message")
    var message: String,
    @SerializedName("data")
    var examReadinessResponse: ExamReadinessResponse
)
