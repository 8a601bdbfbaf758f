/*
 * A request body that pairs an id with an otp, written by Gson under the two named keys.
 */
package com.zalnonia.jioembibe.onboarding.domain

import com.google.gson.annotations.SerializedName

/**
 * Both arguments are required, but either may be null.
 */
data class VerifyOtpRequest(

        @field:SerializedName("id")
        var id: String?,

        @field:SerializedName("otp")
        var otp: String?
)
