/*
 * Models a skip-password reply; JSON status maps to statusCode, and both fields default to empty
 * strings.
 */
package com.zalnonia.jioembibe.onboarding.domain

import com.google.gson.annotations.SerializedName

data class SkipPasswordResponse(
    @SerializedName("status")
    var statusCode: String? = "",
    @SerializedName("message")
    var message: String? = ""
)
