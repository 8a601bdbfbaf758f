/*
 * Gson model that has the same three nullable fields and JSON keys as Report, but is a separate
 * type.
 */
package com.zalnonia.jioembibe.videoplayer.domain

import com.google.gson.annotations.SerializedName

data class ReportX(
    @SerializedName("options")
    var options: List<String>?,

    @SerializedName("reason")
    var reason: List<String>?,

    @SerializedName("uri")
    var uri: String?
)
