/*
 * Holds one learning-map entry parsed from JSON by Gson, with each @SerializedName mapping a
 * snake_case key onto a camelCase property.
 */
package com.zalnonia.jioembibe.test_migrated.model.feedback

import com.google.gson.annotations.SerializedName

/**
 * Every property is a nullable var, so a key absent from the JSON stays null and callers must
 * null-check before use; lmSeq is the only numeric field and tags the only list, so Gson expects a
 * JSON number and an array for those two.
 */
data class LearningMap(
    @SerializedName("author")
    var author: String?,
    @SerializedName("board")
    var board: String?,
    @SerializedName("chapter")
    var chapter: String?,
    @SerializedName("concept_id")
    var conceptId: String?,
    @SerializedName("exam_code")
    var examCode: String?,
    @SerializedName("format_id")
    var formatId: String?,
    @SerializedName("grade")
    var grade: String?,
    @SerializedName("learnpath_format_name")
    var learnpathFormatName: String?,
    @SerializedName("learnpath_name")
    var learnpathName: String?,
    @SerializedName("lm_code")
    var lmCode: String?,
    @SerializedName("lm_name")
    var lmName: String?,
    @SerializedName("lm_seq")
    var lmSeq: Int?,
    @SerializedName("lpcode")
    var lpcode: String?,
    @SerializedName("mode")
    var mode: String?,
    @SerializedName("subject")
    var subject: String?,
    @SerializedName("subject_code")
    var subjectCode: String?,
    @SerializedName("tags")
    var tags: List<String>?,
    @SerializedName("topic_learnpath_name")
    var topicLearnpathName: String?,
    @SerializedName("unit")
    var unit: String?
)
