/*
 * Gson model of a credits listing: option strings, a total count and a uri, all nullable.
 */
package com.zalnonia.jioembibe.videoplayer.domain

import com.google.gson.annotations.SerializedName

data class Credits(
    @SerializedName("options")
    var options: List<String>?,
    @SerializedName("total")
    var total: Int?,
    @SerializedName("uri")
    var uri: String?
)
