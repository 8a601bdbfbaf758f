/*
 * Wraps a single nullable Videos object that Gson reads from the videos key.
 */
package com.zalnonia.jioembibe.videoplayer.domain

import com.google.gson.annotations.SerializedName

data class ConnectionsX(
    @SerializedName("videos")
    var videos: Videos?
)
