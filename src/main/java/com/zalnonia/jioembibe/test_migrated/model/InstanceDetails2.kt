/*
 * Holds one test instance's details as Gson maps snake_case JSON keys onto Kotlin properties,
 * including its nested schedule, marks, duration and timing flags.
 */
package com.zalnonia.jioembibe.test_migrated.model

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable with a null default, so an absent key stays null; isPasswordProtected is
 * Any?, so it keeps whatever JSON type arrives.
 */
data class InstanceDetails2(
    @SerializedName("question_count")
	val questionCount: Int? = null,
    @SerializedName("max_marks")
	val maxMarks: Double? = null,
    @SerializedName("path")
	val path: String? = null,
    @SerializedName("sequence")
	val sequence: Double? = null,
    @SerializedName("schedule")
	val schedule: Schedule2? = null,
    @SerializedName("code")
	val code: String? = null,
    @SerializedName("duration_in_min")
	val durationInMin: Double? = null,
    @SerializedName("name")
	val name: String? = null,
    @SerializedName("is_password_protected")
	val isPasswordProtected: Any? = null,
    @SerializedName("is_time_bound")
	val isTimeBound: Boolean? = null
)
