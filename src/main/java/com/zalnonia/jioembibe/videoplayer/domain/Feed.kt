/*
 * Has the same shape as Edit: a nullable uri with nullable option strings, filled by Gson.
 */
package com.zalnonia.jioembibe.videoplayer.domain

import com.google.gson.annotations.SerializedName

data class Feed(
    @SerializedName("options")
    var options: List<String?>?,
    @SerializedName("uri")
    var uri: String?
)
