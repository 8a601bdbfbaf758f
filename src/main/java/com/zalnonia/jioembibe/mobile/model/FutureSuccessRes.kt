/*
 * Gson-mapped record of one exam's predicted and projected grades; every field defaults to null,
 * so absent JSON keys stay null.
 */
package com.zalnonia.jioembibe.mobile.model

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
