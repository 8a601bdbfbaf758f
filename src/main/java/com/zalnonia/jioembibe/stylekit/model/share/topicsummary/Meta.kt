/*
 * Holds the topic details that Gson writes and reads under snake_case JSON keys named by
 * @SerializedName, so the Kotlin property names can change without changing the JSON.
 */
package com.zalnonia.jioembibe.stylekit.model.share.topicsummary

import com.google.gson.annotations.SerializedName

/**
 * Only screenName has a non-null default, "topic_summary". Every other field starts as null, and
 * Gson by default leaves null fields out when serializing, so a field that is never set adds no
 * key.
 */
data class Meta(
    @SerializedName("screen_name")
    var screenName: String = "topic_summary",
    @SerializedName("goal_code")
    var goalCode: String? = null,
    @SerializedName("exam_code")
    var examCode: String? = null,
    @SerializedName("learnmap_id")
    var learnmapId: String? = null,
    @SerializedName("learn_path_name")
    var learnPathName: String? = null,
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("topic_url")
    var topicUrl: String? = null,
    @SerializedName("locale")
    var locale: String? = null,
    @SerializedName("topic_thumbnail")
    var topicThumbnail: String? = null,
    @SerializedName("topic_name")
    var topicName: String? = null,
    @SerializedName("topic_description")
    var topicDescription: String? = null
)
