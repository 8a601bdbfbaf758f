/*
 * Holds one test record as Gson reads it from JSON, with each property bound to its wire key by
 * @SerializedName and the nested LearningMap and Schedule objects filled in the same pass. Every
 * property is a nullable var, so a key absent from the payload leaves that property null, and
 * callers must check before use.
 */
package com.zalnonia.jioembibe.common.domain.model

import com.google.gson.annotations.SerializedName

/**
 * The annotation names must match the payload keys exactly, including the camelCase
 * startedAtInMilliSeconds and testDurationInSeconds among the snake_case ones; those two arrive as
 * strings and need parsing before any arithmetic. As a data class, equality and hashCode cover
 * every property, so changing a var alters both.
 */
data class Test(
    @SerializedName("bg_thumb")
    var bgThumb: String?,
    @SerializedName("bundle_id")
    var bundleId: String?,
    @SerializedName("category")
    var category: String?,
    @SerializedName("category_url")
    var categoryUrl: String?,
    @SerializedName("chapter_test_sequence")
    var chapterTestSequence: Int?,
    @SerializedName("currency")
    var currency: Int?,
    @SerializedName("description")
    var description: String?,
    @SerializedName("duration")
    var duration: Int?,
    @SerializedName("format_id")
    var formatId: String?,
    @SerializedName("full_test_sequences")
    var fullTestSequences: Int?,
    @SerializedName("id")
    var id: Int?,
    @SerializedName("is_password_protected")
    var isPasswordProtected: Boolean?,
    @SerializedName("is_time_bound")
    var isTimeBound: Boolean?,
    @SerializedName("learning_map")
    var learningMap: LearningMap?,
    @SerializedName("learning_map_code")
    var learningMapCode: String?,
    @SerializedName("learnpath_format_name")
    var learnpathFormatName: String?,
    @SerializedName("learnpath_name")
    var learnpathName: String?,
    @SerializedName("questions")
    var questions: Int?,
    @SerializedName("rating")
    var rating: String?,
    @SerializedName("schedule")
    var schedule: Schedule?,
    @SerializedName("sequence")
    var sequence: Int?,
    @SerializedName("startedAtInMilliSeconds")
    var startedAtInMilliSeconds: String?,
    @SerializedName("subject")
    var subject: String?,
    @SerializedName("testDurationInSeconds")
    var testDurationInSeconds: String?,
    @SerializedName("test_quality_score")
    var testQualityScore: Int?,
    @SerializedName("test_status")
    var testStatus: String?,
    @SerializedName("test_type")
    var testType: String?,
    @SerializedName("thumb")
    var thumb: String?,
    @SerializedName("title")
    var title: String?,
    @SerializedName("total_marks")
    var totalMarks: Int?,
    @SerializedName("type")
    var type: String?,
    @SerializedName("xpath")
    var xpath: String?
)
