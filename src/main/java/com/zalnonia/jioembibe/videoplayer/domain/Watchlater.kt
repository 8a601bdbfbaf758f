/*
 * Carries one watch-later state parsed from JSON by Gson. Every field is nullable, and addedTime
 * is an untyped Any?.
 */
package com.zalnonia.jioembibe.videoplayer.domain

import com.google.gson.annotations.SerializedName

data class Watchlater(
    @SerializedName("added")
    var added: Boolean?,
    @SerializedName("added_time")
    var addedTime: Any?,
    @SerializedName("options")
    var options: List<String>?,
    @SerializedName("uri")
    var uri: String?
)
