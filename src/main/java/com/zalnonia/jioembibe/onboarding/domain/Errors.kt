package com.zalnonia.jioembibe.onboarding.domain

import com.google.gson.annotations.SerializedName

/**
 * Error details in the response
 */
data class Errors(
    @SerializedName("user")
    var user: String?
)
