/*
 * Gson model of an account-update reply that holds a payload, a message and an integer status.
 */
package com.zalnonia.jioembibe.onboarding.domain

import com.google.gson.annotations.SerializedName

data class UpdateAccountResponse(
		@SerializedName("data")
		var data: UpdateAccountResponseData,
		@SerializedName("message")
		var message: String,
		@SerializedName("status")
		var status: Int
)
