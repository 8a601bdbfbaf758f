/*
 * Holds one learning-map entry as Gson reads it from JSON, with each property bound to its
 * snake_case key by @SerializedName. Every property is nullable and defaults to null, so a key
 * missing from the payload leaves its property null.
 */
package com.zalnonia.jioembibe.test_migrated.model

import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor.
 * Properties typed Any? take whatever JSON type arrives: a String, a Double, a map or a list.
 */
data class LearningMap2(
    @SerializedName("subject_code")
    val subjectCode: Any? = null,
    @SerializedName("code")
    val code: String? = null,
    @SerializedName("level")
    val level: String? = null,
    @SerializedName("goal_code")
    val goalCode: String? = null,
    @SerializedName("test_url")
    val testUrl: String? = null,
    @SerializedName("chapter_name")
    val chapterName: Any? = null,
    @SerializedName("chapter_code")
    val chapterCode: Any? = null,
    @SerializedName("unit_name")
    val unitName: Any? = null,
    @SerializedName("goal_slug")
    val goalSlug: String? = null,
    @SerializedName("format_reference_id")
    val formatReferenceId: String? = null,
    @SerializedName("learnpath_name")
    val learnpathName: String? = null,
    @SerializedName("goal_name")
    val goalName: String? = null,
    @SerializedName("namespace")
    val namespace: String? = null,
    @SerializedName("subject_name")
    val subjectName: Any? = null,
    @SerializedName("unit_code")
    val unitCode: Any? = null,
    @SerializedName("exam_name")
    val examName: String? = null,
    @SerializedName("exam_code")
    val examCode: String? = null

)
