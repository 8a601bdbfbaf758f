/*
 * Holds book, unit, chapter and topic details for one learning-map entry, as read by Gson.
 */
package com.zalnonia.jioembibe.common.domain.model.liveClass

import com.google.gson.annotations.SerializedName

/**
 * The JSON keys display_name and topic_code are snake case and map to camel-case properties
 * through their annotations.
 */
data class Meta(
    @SerializedName("bookId")
    val bookId: String,
    @SerializedName("chapter")
    val chapter: String,
    @SerializedName("classId")
    val classId: String,
    @SerializedName("display_name")
    val displayName: String,
    @SerializedName("topic")
    val topic: String,
    @SerializedName("topic_code")
    val topicCode: String,
    @SerializedName("unit")
    val unit: String
)
