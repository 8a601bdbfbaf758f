/*
 * Gson model for a folders link: option strings, a total count and a uri.
 */
package com.zalnonia.jioembibe.videoplayer.domain

import com.google.gson.annotations.SerializedName

data class Folders(
    @SerializedName("options")
    var options: List<String>?,
    @SerializedName("total")
    var total: Int?,
    @SerializedName("uri")
    var uri: String?
)
