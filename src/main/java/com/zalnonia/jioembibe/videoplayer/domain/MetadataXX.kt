/*
 * Gson maps "connections" to ConnectionsXX and "interactions" to InteractionsX; any missing key
 * leaves that field null.
 */
package com.zalnonia.jioembibe.videoplayer.domain

import com.google.gson.annotations.SerializedName

data class MetadataXX(
    @SerializedName("connections")
    var connections: ConnectionsXX?,
    @SerializedName("interactions")
    var interactions: InteractionsX?
)
