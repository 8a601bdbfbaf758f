/*
 * Gson model for a following link: option strings, a total count and a uri.
 */
package com.zalnonia.jioembibe.videoplayer.domain

import com.google.gson.annotations.SerializedName

data class Following(
    @SerializedName("options")
    var options: List<String>?,
    @SerializedName("total")
    var total: Int?,
    @SerializedName("uri")
    var uri: String?
)
