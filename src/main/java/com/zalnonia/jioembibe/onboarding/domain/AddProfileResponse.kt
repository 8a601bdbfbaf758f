/*
 * Carries a JSON reply with child_id, message, status and success as mutable, nullable fields that
 * Gson fills.
 */
package com.zalnonia.jioembibe.onboarding.domain

import com.google.gson.annotations.SerializedName

data class AddProfileResponse(

	@field:SerializedName("child_id")
	var childId: Int?,

	@field:SerializedName("message")
	var message: String?,

	@field:SerializedName("status")
	var status: Int?,

	@field:SerializedName("success")
	var success: Boolean?
)
