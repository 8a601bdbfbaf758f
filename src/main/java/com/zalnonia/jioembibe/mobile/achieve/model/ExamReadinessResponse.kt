/*
 * Holds the four string fields that Gson reads from the data object of an ExamReadiness reply,
 * matched by the annotated names.
 */
package com.zalnonia.jioembibe.mobile.achieve.model

import com.google.gson.annotations.SerializedName

data class ExamReadinessResponse(
    @SerializedName("persona")
    var persona: String,
    @SerializedName("predicted")
    var predicted: String,
    @SerializedName("potential")
    var potential: String,
    @SerializedName("score_type")
    var scoreType: String
)
