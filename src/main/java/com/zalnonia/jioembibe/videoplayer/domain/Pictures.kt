/*
 * Gson fills options, total and uri from JSON with the same shape as ModeratedChannels. Any field
 * or list entry can be null.
 */
package com.zalnonia.jioembibe.videoplayer.domain

import com.google.gson.annotations.SerializedName

data class Pictures(
    @SerializedName("options")
    var options: List<String?>?,
    @SerializedName("total")
    var total: Int?,
    @SerializedName("uri")
    var uri: String?
)
