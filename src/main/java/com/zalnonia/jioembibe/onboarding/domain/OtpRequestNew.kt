/*
 * Wraps an OTP string for Gson; it defaults to empty, not null.
 */
package com.zalnonia.jioembibe.onboarding.domain

import com.google.gson.annotations.SerializedName

data class OtpRequestNew(
        @SerializedName("otp")
        var otp: String? = ""){}
