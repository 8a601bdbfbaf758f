/*
 * Gson maps an SSO token response's data, message and status keys onto these mutable fields.
 */
package com.zalnonia.jioembibe.onboarding.domain

import com.google.gson.annotations.SerializedName

data class SSOTokenResponse(
    @SerializedName("data")
    var `data`: SSOTokenData,
    @SerializedName("message")
    var message: String,
    @SerializedName("status")
    var status: Int
)
