/*
 * Gson reads an optional nested Custom object and a nullable Boolean flag.
 */
package com.zalnonia.jioembibe.videoplayer.domain

import com.google.gson.annotations.SerializedName

data class Logos(
    @SerializedName("custom")
    var custom: Custom?,
    @SerializedName("vimeo")
    var vimeo: Boolean?
)
