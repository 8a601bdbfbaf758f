/*
 * Gson fills the options list, the total and the uri from JSON, and each of them may be null, as
 * in Albums.
 */
package com.zalnonia.jioembibe.videoplayer.domain

import com.google.gson.annotations.SerializedName

data class AvailableAlbums(
    @SerializedName("options")
    var options: List<String?>?,
    @SerializedName("total")
    var total: Int?,
    @SerializedName("uri")
    var uri: String?
)
