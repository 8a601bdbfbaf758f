/*
 * Holds the reply to a profile edit: a status code, a message and optional profile data.
 */
package com.zalnonia.jioembibe.onboarding.domain

import com.google.gson.annotations.SerializedName

/**
 * newProfileResponse reads the JSON data key and is null by default.
 */
data class NewEditProfileResponse(@SerializedName("status") val status: Int,
								  @SerializedName("message") val message: String,
								  @SerializedName("data") val newProfileResponse: NewProfileResponse? = null)
