/*
 * Gson reads two nullable flags, archived and streaming, from a JSON object.
 */
package com.zalnonia.jioembibe.videoplayer.domain

import com.google.gson.annotations.SerializedName

data class Live(
    @SerializedName("archived")
    var archived: Boolean?,
    @SerializedName("streaming")
    var streaming: Boolean?
)
