/*
 * Gson model of a reply with a status, a message and a learning-outcome total that is held as
 * text.
 */
package com.zalnonia.jioembibe.onboarding.domain

import com.google.gson.annotations.SerializedName

data class SuccessStoryResponse(
		@SerializedName("status")
		var status: Int? = 0,
		@SerializedName("message")
		var message: String? = "",
		@SerializedName("total_learning_outcomes")
		var total_learning_outcomes: String? = ""
)
