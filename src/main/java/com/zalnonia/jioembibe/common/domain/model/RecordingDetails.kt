/*
 * Holds a recording's platform, recorded duration and url as nullable strings filled by Gson, with
 * @Keep guarding it from shrinking.
 */
package com.zalnonia.jioembibe.common.domain.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class RecordingDetails(
        @SerializedName("platform")
        val platform: String?,
        @SerializedName("recorded_duration")
        val recordedDuration: String?,
        @SerializedName("url") val url: String?
)
