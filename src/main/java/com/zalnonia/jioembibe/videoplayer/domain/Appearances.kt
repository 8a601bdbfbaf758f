/*
 * This has the same nullable three-field shape as Albums: an options list, a total count and a
 * uri, all read from JSON by Gson.
 */
package com.zalnonia.jioembibe.videoplayer.domain

import com.google.gson.annotations.SerializedName

data class Appearances(
    @SerializedName("options")
    var options: List<String?>?,
    @SerializedName("total")
    var total: Int?,
    @SerializedName("uri")
    var uri: String?
)
