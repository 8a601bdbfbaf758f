/*
 * Gson maps a picture object with the same fields as PicturesX, except that sizes holds SizeX
 * entries instead of Size. Every field and every element of the sizes list can be null.
 */
package com.zalnonia.jioembibe.videoplayer.domain

import com.google.gson.annotations.SerializedName

data class PicturesXXX(
    @SerializedName("active")
    var active: Boolean?,
    @SerializedName("resource_key")
    var resourceKey: String?,
    @SerializedName("sizes")
    var sizes: List<SizeX?>?,
    @SerializedName("type")
    var type: String?,
    @SerializedName("uri")
    var uri: String?
)
