/*
 * Gson maps the added flag, the options list and the uri from JSON. Because added_time is typed
 * Any?, its runtime type follows whatever JSON value arrives.
 */
package com.zalnonia.jioembibe.videoplayer.domain

import com.google.gson.annotations.SerializedName

data class Block(
    @SerializedName("added")
    var added: Boolean?,
    @SerializedName("added_time")
    var addedTime: Any?,
    @SerializedName("options")
    var options: List<String?>?,
    @SerializedName("uri")
    var uri: String?
)
