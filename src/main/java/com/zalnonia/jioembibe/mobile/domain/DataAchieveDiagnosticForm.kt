/*
 * Holds one diagnostic question as Gson maps it from JSON: its text, type, options, and the min,
 * max and step-size fields.
 */
package com.zalnonia.jioembibe.mobile.domain

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so code reading it must handle keys absent from the JSON.
 */
data class DataAchieveDiagnosticForm(

    @field:SerializedName("max")
    var max: String?,

    @field:SerializedName("min")
    var min: String?,

    @field:SerializedName("options")
    var options: List<OptionItem?>?,

    @field:SerializedName("question_id")
    var questionId: Int?,

    @field:SerializedName("question_text")
    var questionText: String?,

    @field:SerializedName("question_type")
    var questionType: String?,

    @field:SerializedName("step_size")
    var stepSize: Int?
)
