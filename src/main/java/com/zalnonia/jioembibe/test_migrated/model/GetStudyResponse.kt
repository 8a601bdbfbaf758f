/*
 * Gson reads success, and the data array into subject, which stays null when data is missing.
 */
package com.zalnonia.jioembibe.test_migrated.model

import com.google.gson.annotations.SerializedName

data class GetStudyResponse(
    @SerializedName("success")
    var success: String? = null,
    @SerializedName("data")
    var subject: List<BaseStudyData>? = null
)
