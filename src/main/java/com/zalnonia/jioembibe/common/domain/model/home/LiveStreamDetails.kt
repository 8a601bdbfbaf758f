/*
 * Gson maps the platform and url JSON keys into nullable strings.
 */
package com.zalnonia.jioembibe.common.domain.model.home

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class LiveStreamDetails(
    @SerializedName("platform") val platform: String?,
    @SerializedName("url") val url: String?
)
