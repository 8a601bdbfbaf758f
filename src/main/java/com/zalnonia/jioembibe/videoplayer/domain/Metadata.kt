/*
 * Gson fills this from JSON keys "connections" and "interactions"; if a key is absent, that field
 * stays null.
 */
package com.zalnonia.jioembibe.videoplayer.domain

import com.google.gson.annotations.SerializedName

data class Metadata(
    @SerializedName("connections")
    var connections: Connections?,
    @SerializedName("interactions")
    var interactions: Interactions?
)
