/*
 * Holds the video details that a video summary share link carries in its meta object, as a data
 * class mapped to JSON by Gson.
 */
package com.zalnonia.jioembibe.stylekit.model.share.videosummary

import com.google.gson.annotations.SerializedName

/**
 * Every property has a default, so Kotlin emits a no-argument constructor and Gson can fill only
 * the keys present, leaving screenName at video_summary and the rest null. The JSON keys come from
 * the annotations, so renaming a property leaves the wire format unchanged.
 */
data class Meta(
        @SerializedName("screen_name")
        var screenName: String = "video_summary",
        @SerializedName("goal_code")
        var goalCode: String? = null,
        @SerializedName("exam_code")
        var examCode: String? = null,
        @SerializedName("video_id")
        var videoId: String? = null,
        @SerializedName("video_url")
        var videoUrl: String? = null,
        @SerializedName("video_formant_reference")
        var videoFormatReference: String? = null,
        @SerializedName("video_topic_learn_pathName")
        var videoTopicLearnPathName: String? = null,
        @SerializedName("locale")
        var locale: String? = null,
        @SerializedName("video_thumbnail")
        var videoThumbnail: String? = null,
        @SerializedName("video_description")
        var videoDescription: String? = null,
        @SerializedName("video_name")
        var videoName: String? = null
)
