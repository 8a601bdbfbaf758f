/*
 * Gson response model; every field is nullable, so any absent JSON key arrives as null.
 */
package com.zalnonia.jioembibe.mobile.domain

import com.google.gson.annotations.SerializedName

data class AchieveDiagnosticForm(
    @SerializedName("data")
    var dataAchieveDiagnosticForm: List<DataAchieveDiagnosticForm>?,
    @SerializedName("message")
    var message: String?,
    @SerializedName("status")
    var status: Int?
)
