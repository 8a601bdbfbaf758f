/*
 * Gson-mapped attempt-quality response: success flag plus a Data payload from the common domain
 * package.
 */
package com.zalnonia.jioembibe.learn.model.attemptquality

import com.zalnonia.jioembibe.common.domain.model.attemptquality.Data
import com.google.gson.annotations.SerializedName

data class AttemptQualityResponse(
    @SerializedName("success")
    val success: Boolean,
    @SerializedName("data")
    val data: Data
)
