/*
 * Holds the server's answer to a token registration: an integer success value, a message code and
 * message text.
 */
package com.zalnonia.jioembibe.onboarding.domain

import com.google.gson.annotations.SerializedName

data class NewFcmTokenResponse(@SerializedName("success") val success: Int,
							   @SerializedName("message_code") val message_code: String,
							   @SerializedName("message") val message: String)
