/*
 * Gson-mapped wrapper for a nullable "myVideos" list of Content.
 */
package com.zalnonia.jioembibe.common.domain.model

import com.google.gson.annotations.SerializedName

data class WatchListVideo(
    @SerializedName("myVideos")
    val myVideos: List<Content>?,
)
