/*
 * Holds test details that arrive as JSON and are mapped by Gson onto one data class, with each
 * property bound to its snake_case key through SerializedName. Nested values such as the paper,
 * instance details, learning map and per-section chapter lists become their own model types.
 */
package com.zalnonia.jioembibe.common.domain.model.testfbquestions

import com.zalnonia.jioembibe.common.domain.model.LearningMap
import com.google.gson.annotations.SerializedName

/**
 * Every property is a nullable var, so a key missing from the JSON leaves its field null, and
 * callers must check it before use. Whole-number values such as question_count and sequence are
 * typed Double, so a count of 30 arrives as 30.0 and needs toInt() wherever an index or size is
 * expected. sectionWiseChapters holds one chapter list under each string key.
 */
data class TestQuestionResp(
    @SerializedName("auto_submit_alert_at_in_sec")
    var autoSubmitAlertAtInSec: Double?,
    @SerializedName("code")
    var code: String?,
    @SerializedName("cutoff")
    var cutoff: Double?,
    @SerializedName("description")
    var description: String?,
    @SerializedName("duration")
    var duration: Double?,
    @SerializedName("instance_details")
    var instanceDetails: InstanceDetails?,
    @SerializedName("instructions")
    var instructions: String?,
    @SerializedName("is_section_lock")
    var isSectionLock: Boolean?,
    @SerializedName("language")
    var language: String?,
    @SerializedName("learning_map")
    var learningMap: LearningMap?,
    @SerializedName("learning_map_code")
    var learningMapCode: String?,
    @SerializedName("max_marks")
    var maxMarks: Double?,
    @SerializedName("min_avg_score")
    var minAvgScore: Double?,
    @SerializedName("min_good_score")
    var minGoodScore: Double?,
    @SerializedName("mocktest_section_code")
    var mocktestSectionCode: String?,
    @SerializedName("name")
    var name: String?,
    @SerializedName("namespace")
    var namespace: String?,
    @SerializedName("old_xpath")
    var oldXpath: String?,
    @SerializedName("paper")
    var paper: Paper?,
    @SerializedName("path")
    var path: String?,
    @SerializedName("quality_score")
    var qualityScore: Double?,
    @SerializedName("question_count")
    var questionCount: Double?,
    @SerializedName("section_wise_chapters")
    var sectionWiseChapters: Map<String, List<SectionWiseChapters>>?,
    @SerializedName("sequence")
    var sequence: Double?,
    @SerializedName("show_air")
    var showAir: Boolean?,
    @SerializedName("slug")
    var slug: String?,
    @SerializedName("test_type")
    var testType: String?,
    @SerializedName("ui_section_level")
    var uiSectionLevel: Double?,
    @SerializedName("version")
    var version: Double?
)
