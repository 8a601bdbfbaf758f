/*
 * Gson model that holds an active flag and a link string. Both are declared non-null.
 */
package com.zalnonia.jioembibe.videoplayer.domain

import com.google.gson.annotations.SerializedName

data class ReviewPage(
    @SerializedName("active")
    val active: Boolean,

    @SerializedName("link")
    val link: String
)
