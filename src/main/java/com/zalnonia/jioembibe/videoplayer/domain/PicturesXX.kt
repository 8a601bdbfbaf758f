/*
 * Gson maps options, total and uri into the same shape as Pictures. A missing key leaves its field
 * null.
 */
package com.zalnonia.jioembibe.videoplayer.domain

import com.google.gson.annotations.SerializedName

data class PicturesXX(
    @SerializedName("options")
    var options: List<String?>?,
    @SerializedName("total")
    var total: Int?,
    @SerializedName("uri")
    var uri: String?
)
