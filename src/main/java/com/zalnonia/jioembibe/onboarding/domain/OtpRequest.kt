/*
 * Carries an OTP request body whose properties Gson maps to the named JSON keys.
 */
package com.zalnonia.jioembibe.onboarding.domain

import com.google.gson.annotations.SerializedName

/**
 * All four values must be passed, nulls included, since none has a default.
 */
data class OtpRequest(@SerializedName("attempts")
                      var attempts: Int?,
        @SerializedName("mobile")
                      var mobile: String?,
        @SerializedName("ttl")
                      var ttl: Int?,
        @SerializedName("email")
                      var email: String?){}
