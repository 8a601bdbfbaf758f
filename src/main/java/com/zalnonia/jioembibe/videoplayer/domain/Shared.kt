/*
 * Gson model with a list of option strings, a total count and a uri. All three are nullable.
 */
package com.zalnonia.jioembibe.videoplayer.domain

import com.google.gson.annotations.SerializedName

data class Shared(
    @SerializedName("options")
    var options: List<String>?,

    @SerializedName("total")
    var total: Int?,

    @SerializedName("uri")
    var uri: String?
)
