/*
 * Carries two signup flags that Gson reads from the hyphenated otp-in-status key and the
 * skip_password key.
 */
package com.zalnonia.jioembibe.onboarding.domain

import com.google.gson.annotations.SerializedName

data class MetaSignup(
    @SerializedName("otp-in-status") var otpInStatus: Boolean,
    @SerializedName("skip_password") var skip_password: Boolean
)
