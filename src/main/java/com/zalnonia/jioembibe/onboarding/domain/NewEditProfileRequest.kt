/*
 * Holds the profile fields sent when a profile is edited, with Gson mapping each Kotlin property
 * to the snake_case JSON key in its SerializedName annotation.
 */
package com.zalnonia.jioembibe.onboarding.domain

import com.zalnonia.jioembibe.common.domain.segment.Meta
import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so a caller can leave any of them unset, and meta nests a Meta object
 * under the meta key.
 */
data class NewEditProfileRequest(
	@SerializedName("first_name")
	val first_name: String?,
	@SerializedName("last_name")
	val last_name: String?,
	@SerializedName("primary_goal")
	val primary_goal: String?,
	@SerializedName("primary_exam")
	val primary_exam: String?,
	@SerializedName("secondary_goal")
	val secondary_goal: String?,
	@SerializedName("secondary_exam")
	val secondary_exam: String?,
	@SerializedName("profile_pic")
	val profile_pic: String?,
	@SerializedName("meta")
	val meta: Meta?)
