/*
 * Gson maps the snake_case JSON keys onto these properties; every field defaults to null, and only
 * exam can be reassigned.
 */
package com.zalnonia.jioembibe.learn.domain

import com.google.gson.annotations.SerializedName

data class FutureSuccessRes(

    @SerializedName("exam")
    var exam: String? = null,

    @SerializedName("is_primary")
    val isPrimary: Boolean? = null,

    @SerializedName("predicted_grade")
    val predictedGrade: PredictedGrade? = null,

    @SerializedName("projected_grade")
    val projectedGrade: ProjectedGrade? = null
)
