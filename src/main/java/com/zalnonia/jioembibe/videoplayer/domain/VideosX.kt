/*
 * Same three nullable fields and JSON keys as Videos, as a separate type.
 */
package com.zalnonia.jioembibe.videoplayer.domain

import com.google.gson.annotations.SerializedName

data class VideosX(
    @SerializedName("options")
    var options: List<String>?,
    @SerializedName("total")
    var total: Int?,
    @SerializedName("uri")
    var uri: String?
)
