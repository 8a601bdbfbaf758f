/*
 * Holds one test or section record parsed from JSON by Gson, with each property bound to a
 * snake_case key through its SerializedName annotation. Nested objects such as the learning map,
 * instance details, time details, instruction info and bundle details are parsed into their own
 * model types. Properties typed Any? take whatever JSON value arrives, which with Gson's defaults
 * becomes a Double, String, Boolean or map depending on its shape.
 */
package com.zalnonia.jioembibe.test_migrated.model

import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin generates a no-argument constructor that
 * Gson can use; absent keys then keep their defaults. For example, a missing "instructions" key
 * leaves an empty Instructions(), while an explicit JSON null sets it to null. Only bundle_details
 * and isSectionLock are var, so they alone can be reassigned after parsing; the "isScheduled" key
 * is matched in camelCase.
 */
data class Result2(
    @SerializedName("max_marks")
    val maxMarks: Double? = null,
    @SerializedName("instructions")
    val instructions: Instructions? = Instructions(),
    @SerializedName("code")
    val code: String? = null,
    @SerializedName("old_xpath")
    val oldXpath: String? = null,
    @SerializedName("goal_code")
    val goalCode: String? = null,
    @SerializedName("description")
    val description: Any? = null,
    @SerializedName("language")
    val language: String? = null,
    @SerializedName("learning_map")
    val learningMap: LearningMap2? = null,
    @SerializedName("duration")
    val duration: Double? = null,
    @SerializedName("path")
    val path: String? = null,
    @SerializedName("learning_map_code")
    val learningMapCode: String? = null,
    @SerializedName("min_good_score")
    val minGoodScore: Double? = null,
    @SerializedName("mocktest_section_code")
    val mocktestSectionCode: String? = null,
    @SerializedName("auto_submit_alert_at_in_sec")
    val autoSubmitAlertAtInSec: Any? = null,
    @SerializedName("show_air")
    val showAir: Any? = null,
    @SerializedName("slug")
    val slug: String? = null,
    @SerializedName("min_avg_score")
    val minAvgScore: Double? = null,
    @SerializedName("complexity_coefficient")
    val complexityCoefficient: Any? = null,
    @SerializedName("quality_score")
    val qualityScore: Int? = null,
    @SerializedName("instance_details")
    val instanceDetails: InstanceDetails2? = null,
    @SerializedName("version")
    val version: Int? = null,
    @SerializedName("test_type")
    val testType: String? = null,
    @SerializedName("question_count")
    val questionCount: Int? = null,
    @SerializedName("sequence")
    val sequence: Double? = null,
    @SerializedName("test_time_details")
    val testTimeDetails: TestTimeDetails? = null,
    @SerializedName("goal_slug")
    val goalSlug: Any? = null,
    @SerializedName("air_type")
    val airType: Any? = null,
    @SerializedName("namespace")
    val namespace: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("cutoff")
    val cutoff: Any? = null,
    @SerializedName("ui_section_level")
    val uiSectionLevel: Int? = null,
    @SerializedName("isScheduled")
    val isScheduled: Boolean? = null,
    @SerializedName("is_password_protected")
    val isPasswordProtected: Boolean? = null,
    @SerializedName("password")
    val password: String? = null,
    @SerializedName("instruction_info")
    val instructions_info: InstructionInfo? = null,
    @SerializedName("bundle_details")
    var bundle_details: BundleDetails? = null,
    @SerializedName("is_section_lock")
    var isSectionLock: Boolean? = null
)
