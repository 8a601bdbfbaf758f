/*
 * Holds one tracked activity record as Gson reads it from JSON, with each field bound to the key
 * named in its SerializedName annotation. Every field is nullable, so a key missing from the
 * payload leaves the field at its default instead of failing the parse.
 */
package com.zalnonia.jioembibe.track.domain

import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin emits a no-argument constructor, which lets
 * Gson build the object and keep goal and exam as empty strings when their keys are absent. Those
 * two and practiceData have no annotation, so Gson matches them by field name. Several keys differ
 * only in spelling, such as sourceThumb and source_thumb, and each fills its own field. Counts
 * like total_questions arrive as strings while marks are Double, so callers parse them before
 * doing arithmetic. The var fields can be reassigned after parsing.
 */
data class ActivityItem(
    @SerializedName("dateString")
    var dateString: String? = null,
    @SerializedName("activity_timestamp")
    var activity_timestamp: Long? = null,
    @SerializedName("content_id")
    var content_id: String? = null,
    @SerializedName("embiums")
    val embiums: Int? = null,
    @SerializedName("category_url")
    val category_url: String? = null,
    @SerializedName("total_questions")
    val totalQuestions: String? = null,
    @SerializedName("thumb")
    val thumb: String? = null,
    @SerializedName("subject")
    val subject: String? = null,
    @SerializedName("chapter_name")
    val chapterName: String? = null,
    @SerializedName("chapter")
    val chapter: String? = null,
    @SerializedName("learnpath_format")
    val learnpathformat: String? = null,
    @SerializedName("attempted_questions")
    val attemptedQuestions: String? = null,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("total_marks")
    val totalMarks: Double? = null,
    @SerializedName("sourceThumb")
    val sourceThumb: String? = null,
    @SerializedName("sourceURl")
    val sourceURl: String? = null,
    @SerializedName("duration")
    val duration: Long? = null,
    @SerializedName("bundle_code")
    val bundleCode: String? = null,
    @SerializedName("learnpath_name")
    val learnpathName: String? = null,
    @SerializedName("sourceRef")
    val sourceRef: String? = null,
    @SerializedName("obtained_marks")
    val obtainedMarks: Double? = null,
    @SerializedName("source_thumb")
    val sourcethumb: String? = null,
    @SerializedName("session_id")
    val sessionId: String? = null,
    @SerializedName("source_ref")
    val sourceref: String? = null,
    @SerializedName("source_url")
    val sourceUrl: String? = null,
    @SerializedName("source")
    var source: String? = null,
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("currentAccuracy")
    val currentAccuracy: String? = null,
    @SerializedName("format_reference")
    val formatReference: String? = null,
    @SerializedName("progress")
    val progress: String? = null,
    @SerializedName("behaviour")
    val behaviour: String? = null,
    @SerializedName("predictedAccuracy")
    val predictedAccuracy: String? = null,
    @SerializedName("sub_type")
    val sub_type: String? = null,
    @SerializedName("source_banner_title")
    val source_banner_title: String? = null,
    @SerializedName("thumb_img_title")
    val thumb_img_title: String? = null,
    @SerializedName("source_reference")
    val source_reference: Int? = null,
    var goal: String? = "",
    var exam: String? = "",
    var practiceData: ArrayList<PracticeActivityItem>? = null
)
