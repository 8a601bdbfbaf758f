/*
 * Gson model of report details: nullable lists of option and reason strings, plus a nullable uri.
 */
package com.zalnonia.jioembibe.videoplayer.domain

import com.google.gson.annotations.SerializedName

data class Report(
    @SerializedName("options")
    var options: List<String>?,

    @SerializedName("reason")
    var reason: List<String>?,

    @SerializedName("uri")
    var uri: String?
)
