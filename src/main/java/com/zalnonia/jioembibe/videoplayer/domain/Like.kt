/*
 * Gson maps a like entry from JSON; added_time is typed Any?, so its runtime type follows the JSON
 * value.
 */
package com.zalnonia.jioembibe.videoplayer.domain

import com.google.gson.annotations.SerializedName

data class Like(
    @SerializedName("added")
    var added: Boolean?,
    @SerializedName("added_time")
    var addedTime: Any?,
    @SerializedName("options")
    var options: List<String>?,
    @SerializedName("uri")
    var uri: String?
)
