/*
 * Gson reads the JSON keys options, total and uri into these fields. Each value is nullable, and
 * so is each entry in the options list.
 */
package com.zalnonia.jioembibe.videoplayer.domain

import com.google.gson.annotations.SerializedName

data class ModeratedChannels(
    @SerializedName("options")
    var options: List<String?>?,
    @SerializedName("total")
    var total: Int?,
    @SerializedName("uri")
    var uri: String?
)
