/*
 * Holds a sign-in request with optional email, mobile and device id fields.
 */
package com.zalnonia.jioembibe.onboarding.domain

import com.google.gson.annotations.SerializedName

/**
 * Every field is a var, so it can change after construction, and connectedResponse is the only
 * non-null field, true unless the caller sets it otherwise.
 */
data class NewSignInRequest(
        @SerializedName("email") var email: String? = null,
        @SerializedName("mobile") var mobile: String? = null,
        @SerializedName("device_id") var deviceId: String? = null,
        @SerializedName("connected_response") var connectedResponse: Boolean = true)
