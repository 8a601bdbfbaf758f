/*
 * Holds one content item's watch progress and status, which Gson reads and writes under snake_case
 * JSON keys.
 */
package com.zalnonia.jioembibe.videoplayer.domain

import com.google.gson.annotations.SerializedName

/**
 * All fields are read-only vals, so changing one needs copy() rather than assignment.
 */
data class ContentStatusData(
    @SerializedName("content_id")
    val contentId: String,
    @SerializedName("content_type")
    val contentType: String,
    @SerializedName("watched_duration")
    val watchedDuration: Int,
    @SerializedName("content_status")
    val contentStatus: String,
    @SerializedName("is_watched")
    val isWatched: Boolean,
    @SerializedName("goal")
    val goal :  String,
    @SerializedName("exam_name")
    val examName :  String,
    @SerializedName("locale")
    val locale :  String,
    @SerializedName("module")
    val module :  String)
