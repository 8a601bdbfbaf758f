/*
 * Gson maps the embed JSON here: a nested Badges object plus html as raw text.
 */
package com.zalnonia.jioembibe.videoplayer.domain

import com.google.gson.annotations.SerializedName

data class Embed(
    @SerializedName("badges")
    var badges: Badges?,
    @SerializedName("html")
    var html: String?
)
