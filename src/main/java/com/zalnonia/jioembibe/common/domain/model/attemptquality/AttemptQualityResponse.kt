/*
 * Wraps a JSON reply: a success flag and one Data object of AttemptData entries.
 */
package com.zalnonia.jioembibe.common.domain.model.attemptquality

import com.google.gson.annotations.SerializedName

data class AttemptQualityResponse(
    @SerializedName("success")
    val success: Boolean,
    @SerializedName("data")
    val data: Data
)
