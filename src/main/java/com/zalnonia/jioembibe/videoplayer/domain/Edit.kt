/*
 * Gson maps a nullable uri and its list of nullable option strings here.
 */
package com.zalnonia.jioembibe.videoplayer.domain

import com.google.gson.annotations.SerializedName

data class Edit(
    @SerializedName("options")
    var options: List<String?>?,
    @SerializedName("uri")
    var uri: String?
)
