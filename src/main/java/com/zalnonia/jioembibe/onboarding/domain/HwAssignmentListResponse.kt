/*
 * Wraps a list of HwAssignments together with meta, a message and a status.
 */
package com.zalnonia.jioembibe.onboarding.domain

import com.google.gson.annotations.SerializedName

/**
 * Both the list and each element in it are nullable, so every item needs a null check before use.
 */
data class HwAssignmentListResponse(

	@SerializedName("data")
	val data: List<HwAssignments?>? = null,

	@SerializedName("meta")
	val meta: Meta? = null,

	@SerializedName("message")
	val message: String? = null,

	@SerializedName("status")
	val status: Int? = null
)
