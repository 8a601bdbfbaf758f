/*
 * Carries one learning-map record as parsed from JSON by Gson, with each property bound to a
 * snake_case key through SerializedName. The record spans curriculum placement (board, grade,
 * subject, unit, chapter), learning-map and learnpath identifiers, goal and exam details, tags and
 * a test URL. Every property is a nullable var defaulting to null, so absent keys leave null
 * rather than failing.
 */
package com.zalnonia.jioembibe.common.domain.model

import com.google.gson.annotations.SerializedName

/**
 * Because every constructor parameter has a default, Kotlin emits a no-argument constructor, so
 * Gson can build instances that start from the null defaults. The topic learnpath name and format
 * reference fields also accept camelCase alternate keys; if both spellings appear, Gson keeps the
 * last one read.
 */
data class LearningMap(
    @SerializedName("author")
    var author: String? = null,
    @SerializedName("board")
    var board: String? = null,
    @SerializedName("chapter")
    var chapter: String? = null,
    @SerializedName("concept_id")
    var conceptId: String? = null,
    @SerializedName("exam_code")
    var examCode: String? = null,
    @SerializedName("format_id")
    var formatId: String? = null,
    @SerializedName("grade")
    var grade: String? = null,
    @SerializedName("learnpath_format_name")
    var learnpathFormatName: String? = null,
    @SerializedName("learnpath_name")
    var learnpathName: String? = null,
    @SerializedName("lm_code")
    var lmCode: String? = null,
    @SerializedName("lm_name")
    var lmName: String? = null,
    @SerializedName("lm_seq")
    var lmSeq: Int? = null,
    @SerializedName("lpcode")
    var lpcode: String? = null,
    @SerializedName("mode")
    var mode: String? = null,
    @SerializedName("subject")
    var subject: String? = null,
    @SerializedName("subject_code")
    var subjectCode: String? = null,
    @SerializedName("tags")
    var tags: List<String>? = null,
    @SerializedName(value = "topic_learnpath_name", alternate = ["topicLearnpathName"])
    var topicLearnpathName: String? = null,
    @SerializedName("unit")
    var unit: String? = null,
    @SerializedName("code")
    var code: String? = null,
    @SerializedName("exam_name")
    var examName: String? = null,
    @SerializedName(value = "format_reference_id", alternate = ["formatReference"])
    var formatReferenceId: String? = null,
    @SerializedName("goal_code")
    var goalCode: String? = null,
    @SerializedName("goal_name")
    var goalName: String? = null,
    @SerializedName("goal_slug")
    var goalSlug: String? = null,
    @SerializedName("learnpath_name_format")
    var learnpathNameFormat: String? = null,
    @SerializedName("level")
    var level: String? = null,
    @SerializedName("namespace")
    var namespace: String? = null,
    @SerializedName("test_url")
    var testUrl: String? = null
)
