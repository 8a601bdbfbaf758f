/*
 * Gson fills these nullable fields from JSON; link and url are Any?, so their runtime type follows
 * the JSON value.
 */
package com.zalnonia.jioembibe.videoplayer.domain

import com.google.gson.annotations.SerializedName

data class Custom(
    @SerializedName("active")
    var active: Boolean?,
    @SerializedName("link")
    var link: Any?,
    @SerializedName("sticky")
    var sticky: Boolean?,
    @SerializedName("url")
    var url: Any?
)
