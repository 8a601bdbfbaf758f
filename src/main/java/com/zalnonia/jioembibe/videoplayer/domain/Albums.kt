/*
 * Gson maps the JSON keys options, total and uri onto these fields, and every field and list
 * element is nullable.
 */
package com.zalnonia.jioembibe.videoplayer.domain

import com.google.gson.annotations.SerializedName

data class Albums(
    @SerializedName("options")
    var options: List<String?>?,
    @SerializedName("total")
    var total: Int?,
    @SerializedName("uri")
    var uri: String?
)
