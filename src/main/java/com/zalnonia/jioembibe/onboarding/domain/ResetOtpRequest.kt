/*
 * Request body carrying mobile and email strings, either of which may be null.
 */
package com.zalnonia.jioembibe.onboarding.domain

import com.google.gson.annotations.SerializedName

data class ResetOtpRequest(
    @SerializedName("mobile")
    var mobile: String?,
    @SerializedName("email")
    var email: String?
)
