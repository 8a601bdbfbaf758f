/*
 * Holds the details of one video that travel as the nested meta object of a video share deep link,
 * written by Gson under the snake_case keys in the annotations.
 */
package com.zalnonia.jioembibe.stylekit.model.share.video

import com.google.gson.annotations.SerializedName

/**
 * Id, name, description, URL and thumbnail must be passed in, though the thumbnail may be null;
 * the locale, goal, exam and learn-path fields start null and stay mutable.
 */
data class Meta(
    @SerializedName("screen_name")
    val screen_name: String = "video_summary",
    @SerializedName("video_formant_reference")
    var videoFormatReference: String?=null,
    @SerializedName("video_topic_learn_pathName")
    var videoTopicLearnPathName: String?=null,
    @SerializedName("video_id")
    val video_id: String,
    @SerializedName("video_name")
    val video_name: String,
    @SerializedName("video_description")
    val video_description: String,
    @SerializedName("video_url")
    val video_url: String,
    @SerializedName("video_thumbnail")
    val video_thumbnail: String?,
    @SerializedName("locale")
    var locale: String?=null,

    @SerializedName("goal_code")
    var goalCode: String? = null,

    @SerializedName("exam_code")
    var examCode: String? = null
)
