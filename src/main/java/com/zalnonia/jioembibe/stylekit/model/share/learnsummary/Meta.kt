/*
 * Holds the nested meta object of the learn summary deep link. It carries goal, exam, bundle,
 * learnmap session and chapter details, each bound by Gson to a snake_case key. Only screenName
 * has a non-null default, the same value as the outer object's default. By default Gson skips null
 * fields, so a bare Meta() serializes to just its screen_name entry.
 */
package com.zalnonia.jioembibe.stylekit.model.share.learnsummary

import com.google.gson.annotations.SerializedName

/**
 * All properties are mutable and defaulted, so callers can build an empty instance and fill fields
 * later. Here id is a String, while the outer account and user ids are Ints.
 */
data class Meta(
    @field:SerializedName("screen_name")
    var screenName: String = "learn_summary",
    @field:SerializedName("goal_code")
    var goalCode: String? = null,
    @field:SerializedName("exam_code")
    var examCode: String? = null,
    @field:SerializedName("id")
    var id: String? = null,
    @field:SerializedName("bundle_code")
    var bundleCode: String? = null,
    @field:SerializedName("learnmap_id")
    var learnmapId: String? = null,
    @field:SerializedName("learnmap_session_id")
    var learnmapSessionId: String? = null,
    @field:SerializedName("learnmap_item_session_id")
    var learnmapItemSessionId: String? = null,
    @field:SerializedName("learn_path_name")
    var learnPathName: String? = null,
    @field:SerializedName("locale")
    var locale: String? = null,

    @field:SerializedName("chapter_name")
    var chapterName: String? = null,

    @field:SerializedName("chapter_thumbnail")
    var chapterThumbnail: String? = null,
    @field:SerializedName("chapter_description")
    var chapterDescription: String? = null
)
