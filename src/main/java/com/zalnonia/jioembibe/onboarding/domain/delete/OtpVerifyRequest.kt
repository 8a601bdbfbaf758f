/*
 * Request body that Gson serializes to send a one-time code for verification.
 */
package com.zalnonia.jioembibe.onboarding.domain.delete

import com.google.gson.annotations.SerializedName

data class OtpVerifyRequest(
    @SerializedName("otp")
    var otp: String
)
