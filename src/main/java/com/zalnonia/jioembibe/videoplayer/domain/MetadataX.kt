/*
 * Gson maps only the JSON "connections" object here; it is null when that key is missing.
 */
package com.zalnonia.jioembibe.videoplayer.domain

import com.google.gson.annotations.SerializedName

data class MetadataX(
    @SerializedName("connections")
    var connections: ConnectionsX?
)
