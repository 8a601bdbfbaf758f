/*
 * Gson model of a size entry: width, height and two link strings, all nullable.
 */
package com.zalnonia.jioembibe.videoplayer.domain

import com.google.gson.annotations.SerializedName

data class Size(
    @SerializedName("height")
	var height: Int?,

    @SerializedName("link")
	var link: String?,

    @SerializedName("link_with_play_button")
	var linkWithPlayButton: String?,

    @SerializedName("width")
	var width: Int?
)
