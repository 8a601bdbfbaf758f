/*
 * Gson-mapped description of a step's content, pairing required title, mode, lm_names and duration
 * with optional thumbnail, owner and video fields.
 */
package com.zalnonia.jioembibe.common.domain.model.achieve

import com.zalnonia.jioembibe.common.domain.model.OwnerInfo
import com.google.gson.annotations.SerializedName

/**
 * Only the first four parameters lack Kotlin defaults. The video URL is read from either
 * "video_url" or "videoUrl" and is serialized as "video_url". If both keys appear, Gson keeps the
 * one parsed last.
 */
data class Details(
    @SerializedName("title")
    val title: String,
    @SerializedName("mode")
    val mode: String,
    @SerializedName("lm_names")
    val lm_names: List<String>,
    @SerializedName("duration")
    val duration: Int,
    @SerializedName("bg_thumb") val bgThumb: String = "",
    @SerializedName("owner_info") val ownerInfo: OwnerInfo? = null,
    @SerializedName("video_id") val videoId: String? = "",
    @SerializedName("video_source") val videoSource: String? = "",
    @SerializedName("video_thumb") val videoThumb: String? = "",
    @SerializedName("video_goal") val videoGoal: String? = "",
    @SerializedName("video_exam") val videoExam: String? = "",
    @SerializedName("cdn_url") val cdnUrl: String? = "",
    @SerializedName(value = "video_url", alternate = ["videoUrl"]) val videoUrl: String? = ""
)
