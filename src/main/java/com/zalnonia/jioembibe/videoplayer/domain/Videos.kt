/*
 * Gson-mapped object with nullable options list, integer total and uri string.
 */
package com.zalnonia.jioembibe.videoplayer.domain

import com.google.gson.annotations.SerializedName

data class Videos(
    @SerializedName("options")
    var options: List<String>?,
    @SerializedName("total")
    var total: Int?,
    @SerializedName("uri")
    var uri: String?
)
