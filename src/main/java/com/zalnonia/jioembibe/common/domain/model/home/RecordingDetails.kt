/*
 * Holds a recording's platform, duration and URL as nullable strings; recordedDuration stays text,
 * not a number.
 */
package com.zalnonia.jioembibe.common.domain.model.home

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class RecordingDetails(
    @SerializedName("platform") val platform: String?,
    @SerializedName("recordedDuration") val recordedDuration: String?,
    @SerializedName("url") val url: String?
)
