/*
 * Holds nullable Boolean flags that Gson fills from the matching JSON keys; a key absent from the
 * input leaves its flag null.
 */
package com.zalnonia.jioembibe.videoplayer.domain

import com.google.gson.annotations.SerializedName

/**
 * Every property is a var, so flags can be changed after parsing.
 */
data class Buttons(
    @SerializedName("embed")
    var embed: Boolean?,
    @SerializedName("fullscreen")
    var fullscreen: Boolean?,
    @SerializedName("hd")
    var hd: Boolean?,
    @SerializedName("like")
    var like: Boolean?,
    @SerializedName("scaling")
    var scaling: Boolean?,
    @SerializedName("share")
    var share: Boolean?,
    @SerializedName("watchlater")
    var watchlater: Boolean?
)
