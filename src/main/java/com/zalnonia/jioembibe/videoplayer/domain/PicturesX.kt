/*
 * Gson maps one picture object into an active flag, a resource key, a type, a uri and a list of
 * Size entries. All fields and all list elements are nullable, so callers must check them before
 * use.
 */
package com.zalnonia.jioembibe.videoplayer.domain

import com.google.gson.annotations.SerializedName

data class PicturesX(
    @SerializedName("active")
    var active: Boolean?,
    @SerializedName("resource_key")
    var resourceKey: String?,
    @SerializedName("sizes")
    var sizes: List<Size?>?,
    @SerializedName("type")
    var type: String?,
    @SerializedName("uri")
    var uri: String?
)
