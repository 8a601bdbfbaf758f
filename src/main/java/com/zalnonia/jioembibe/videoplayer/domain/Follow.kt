/*
 * Gson model of follow state: an added flag, options and uri, with addedTime left untyped.
 */
package com.zalnonia.jioembibe.videoplayer.domain

import com.google.gson.annotations.SerializedName

data class Follow(
    @SerializedName("added")
    var added: Boolean?,
    @SerializedName("added_time")
    var addedTime: Any?,
    @SerializedName("options")
    var options: List<String>?,
    @SerializedName("uri")
    var uri: String?
)
