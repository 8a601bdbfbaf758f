/*
 * Wraps the bookmarked videos read from the key myVideos, which may be null.
 */
package com.zalnonia.jioembibe.common.domain.model.home

import com.zalnonia.jioembibe.common.domain.model.Content
import com.google.gson.annotations.SerializedName

data class BookMarkVideos(
    @SerializedName("myVideos")
    val myVideos: List<Content>?
)
