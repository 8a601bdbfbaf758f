/*
 * Gson maps one file entry here: its link, md5, quality, public name and pixel size, all nullable.
 */
package com.zalnonia.jioembibe.videoplayer.domain

import com.google.gson.annotations.SerializedName

/**
 * Shares these six keys with Download, which adds size, type, fps and timestamps.
 */
data class File(
    @SerializedName("height")
    var height: Int?,
    @SerializedName("link")
    var link: String?,
    @SerializedName("md5")
    var md5: String?,
    @SerializedName("public_name")
    var publicName: String?,
    @SerializedName("quality")
    var quality: String?,
    @SerializedName("width")
    var width: Int?
)
