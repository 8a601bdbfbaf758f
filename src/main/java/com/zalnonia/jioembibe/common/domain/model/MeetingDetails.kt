/*
 * Gson model of a meeting's host token, id, pin, platform and URL; every field is nullable, and
 * @Keep keeps the field names that reflection reads.
 */
package com.zalnonia.jioembibe.common.domain.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class MeetingDetails(
    @SerializedName("hostToken")
    val hostToken: String?,
    @SerializedName("id")
    val id: String?,
    @SerializedName("pin")
    val pin: String?,
    @SerializedName("platform")
    val platform: String?,
    @SerializedName("url")
    val url: String?
)
