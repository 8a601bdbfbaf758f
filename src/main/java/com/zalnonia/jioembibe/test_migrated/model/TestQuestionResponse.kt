/*
 * Holds one decoded JSON description of a test, covering its timing, scoring thresholds,
 * identifying metadata, nested paper and instance details, and section-locking settings, with Gson
 * matching each property to the JSON key named in its annotation.
 */
package com.zalnonia.jioembibe.test_migrated.model

import com.google.gson.annotations.SerializedName
import com.google.gson.internal.LinkedTreeMap

/**
 * Gson can build this class without running the Kotlin constructor, so a key missing from the JSON
 * can leave a non-null property holding null at runtime. Only learning_map is declared nullable.
 * The section_wise_chapters map stays untyped, so Gson fills it with nested maps, lists, strings
 * and Double numbers. The isScheduled key is camelCase while the other keys use underscores.
 */
data class TestQuestionResponse(
    @SerializedName("auto_submit_alert_at_in_sec")
    var auto_submit_alert_at_in_sec: Double,
    @SerializedName("code")
    var code: String,
    @SerializedName("cutoff")
    var cutoff: Int,
    @SerializedName("duration")
    var duration: Double,
    @SerializedName("goal_code")
    var goal_code: String,
    @SerializedName("instance_details")
    var instance_details: InstanceDetails,
    @SerializedName("instructions")
    var instructions: String,
    @SerializedName("language")
    var language: String,
    @SerializedName("learning_map")
    var learning_map: LearningMapTestMeta?,
    @SerializedName("learning_map_code")
    var learning_map_code: String,
    @SerializedName("max_marks")
    var max_marks: Double,
    @SerializedName("min_avg_score")
    var min_avg_score: Double,
    @SerializedName("min_good_score")
    var min_good_score: Double,
    @SerializedName("mocktest_section_code")
    var mocktest_section_code: String,
    @SerializedName("name")
    var name: String,
    @SerializedName("namespace")
    var namespace: String,
    @SerializedName("old_xpath")
    var old_xpath: String,
    @SerializedName("paper")
    var paper: Paper,
    @SerializedName("path")
    var path: String,
    @SerializedName("quality_score")
    var quality_score: Int,
    @SerializedName("question_count")
    var question_count: Int,
    @SerializedName("section_wise_chapters")
    var section_wise_chapters: LinkedTreeMap<Any, Any>,
    @SerializedName("sequence")
    var sequence: Double,
    @SerializedName("slug")
    var slug: String,
    @SerializedName("test_type")
    var test_type: String,
    @SerializedName("ui_section_level")
    var ui_section_level: Int,
    @SerializedName("version")
    var version: Int,
    @SerializedName("is_password_protected")
    var is_password_protected: Boolean,
    @SerializedName("isScheduled")
    var isScheduled: Boolean,
    @SerializedName("is_section_lock")
    var is_section_lock: Boolean,
    @SerializedName("section_locking_info")
    var section_locking_info: SectionLockingInfo
)
