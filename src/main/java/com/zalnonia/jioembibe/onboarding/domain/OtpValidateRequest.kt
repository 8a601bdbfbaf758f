/*
 * Request body that sends a login, a numeric OTP and a fiber-user flag, each nullable and mutable.
 */
package com.zalnonia.jioembibe.onboarding.domain

import com.google.gson.annotations.SerializedName

data class OtpValidateRequest(
    @SerializedName("fiber_user")
    var fiberUser: Boolean?,
    @SerializedName("login")
    var login: String?,
    @SerializedName("otp")
    var otp: Int?

)
