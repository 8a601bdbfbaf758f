/*
 * Gson model with a nullable list of option strings and a nullable uri.
 */
package com.zalnonia.jioembibe.videoplayer.domain

import com.google.gson.annotations.SerializedName

data class Recommendations(
    @SerializedName("options")
    var options: List<String>?,

    @SerializedName("uri")
    var uri: String?
)
