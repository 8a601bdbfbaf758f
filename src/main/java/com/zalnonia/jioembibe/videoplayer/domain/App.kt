/*
 * Gson maps the JSON name and uri keys onto these fields, and both may be null.
 */
package com.zalnonia.jioembibe.videoplayer.domain

import com.google.gson.annotations.SerializedName

data class App(
    @SerializedName("name")
    var name: String?,
    @SerializedName("uri")
    var uri: String?
)
