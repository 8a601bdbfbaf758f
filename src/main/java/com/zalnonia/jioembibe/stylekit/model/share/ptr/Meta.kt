/*
 * Holds the nested metadata of a deep-link payload; each property maps to a snake_case JSON key
 * through Gson's SerializedName.
 */
package com.zalnonia.jioembibe.stylekit.model.share.ptr

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor. Only screenName
 * starts out non-null.
 */
data class Meta(
    @SerializedName("screen_name")
    var screenName: String = "cheatsheetpractice",
    @SerializedName("goal_code")
    var goalCode: String? = null,
    @SerializedName("exam_code")
    var examCode: String? = null,
    @SerializedName("locale")
    var locale: String? = null,
    @SerializedName("bundle_code")
    var bundleCode: String? = null,
    @SerializedName("learn_path_name")
    var learnPathName: String? = null,
    @SerializedName("type")
    var type: String? = null,
    @SerializedName("chapter_thumbnail")
    var chapterThumbnail: String? = null,
    @SerializedName("chapter_description")
    var chapterDescription: String? = null
)
