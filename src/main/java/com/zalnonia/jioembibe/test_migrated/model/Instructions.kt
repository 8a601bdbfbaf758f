/*
 * Gson-mapped test instructions: each field is read from the JSON key in its SerializedName and
 * stays null when that key is absent, because every parameter defaults to null.
 */
package com.zalnonia.jioembibe.test_migrated.model

import com.google.gson.annotations.SerializedName

data class Instructions(

	@SerializedName("duration")
	val duration: String? = null,

	@SerializedName("positive_marking")
	val positiveMarking: String? = null,

	@SerializedName("negative_marking")
	val negativeMarking: String? = null,

	@SerializedName("non_attempt_marking")
	val nonAttemptMarking: String? = null,

	@SerializedName("num_questions")
	val numQuestions: String? = null,

	@SerializedName("acheive_active")
	val acheiveActive: String? = null,

	@SerializedName("section_info")
	val sectionInfo: String? = null,

	@SerializedName("sections_marking_info")
	val sectionsMarkingInfo: List<Any>? = null,

	@SerializedName("test_feedback_info")
	val testFeedbackInfo: String? = null
)
