/*
 * Gson reads an options list, where both the list and its entries may be null, plus a uri.
 */
package com.zalnonia.jioembibe.videoplayer.domain

import com.google.gson.annotations.SerializedName

data class Membership(
    @SerializedName("options")
    var options: List<String?>?,
    @SerializedName("uri")
    var uri: String?
)
