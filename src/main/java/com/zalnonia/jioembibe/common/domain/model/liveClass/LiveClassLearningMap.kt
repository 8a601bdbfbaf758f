/*
 * Holds one learning-map entry of a live class as Gson reads it from JSON, each property filled
 * from the key named in its annotation.
 */
package com.zalnonia.jioembibe.common.domain.model.liveClass

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so an object lacking any key still decodes,
 * with that property left null.
 */
data class LiveClassLearningMap(
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("learningPath")
    val learningPath: String? = null,
    @SerializedName("learningPathFormatName")
    val learningPathFormatName: String? = null,
    @SerializedName("meta")
    val meta: Meta? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("topicKveCode")
    val topicKveCode: String? = null
)
