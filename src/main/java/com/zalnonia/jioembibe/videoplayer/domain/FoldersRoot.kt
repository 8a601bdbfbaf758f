/*
 * Gson model for a root folders link: option strings and a uri, without a total.
 */
package com.zalnonia.jioembibe.videoplayer.domain

import com.google.gson.annotations.SerializedName

data class FoldersRoot(
    @SerializedName("options")
    var options: List<String>?,
    @SerializedName("uri")
    var uri: String?
)
