/*
 * Holds one record decoded from JSON by Gson, mapping each key onto a nullable property, including
 * the nested TestCodes and TestGenerateMeta objects and a list of code strings.
 */
package com.zalnonia.jioembibe.onboarding.domain

import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to null, so any key missing from the JSON stays null, and Kotlin also
 * emits a no-argument constructor for this all-default class. The keys mix camelCase, snake_case
 * and "_id", which maps to id.
 */
data class Achieve(

	@field:SerializedName("codes")
	val codes: List<String?>? = null,

	@field:SerializedName("schoolLearningBundleId")
	val schoolLearningBundleId: String? = null,

	@field:SerializedName("examCode")
	val examCode: String? = null,

	@field:SerializedName("goalCode")
	val goalCode: String? = null,

	@field:SerializedName("sessionId")
	val sessionId: String? = null,

	@field:SerializedName("locale")
	val locale: String? = null,

	@field:SerializedName("userId")
	val userId: Int? = null,

	@field:SerializedName("multiple_subject")
	val multipleSubject: Boolean? = null,

	@field:SerializedName("testCodes")
	val testCodes: TestCodes? = null,

	@field:SerializedName("classId")
	val classId: String? = null,

	@field:SerializedName("test_generate_meta")
	val testGenerateMeta: TestGenerateMeta? = null,

	@field:SerializedName("createTime")
	val createTime: Long? = null,

	@field:SerializedName("name")
	val name: String? = null,

	@field:SerializedName("_id")
	val id: String? = null,

	@field:SerializedName("status")
	val status: String? = null,

	@field:SerializedName("duration")
	val duration: Int? = null,

	@field:SerializedName("question_count")
	val questionCount: Int? = null,

	@field:SerializedName("code")
	val code: String? = null
)
