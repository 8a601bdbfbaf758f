/*
 * Models an OTP response that Gson fills from its JSON keys.
 */
package com.zalnonia.jioembibe.onboarding.domain

import com.zalnonia.jioembibe.common.domain.segment.ConnectedProfileData
import com.zalnonia.jioembibe.onboarding.domain.delete.Meta
import com.google.gson.annotations.SerializedName

/**
 * The key status fills statusCode and data fills connectedProfileData; the strings default to
 * empty, while the objects and the success flag default to null.
 */
data class OtpResponseNew(
        @SerializedName("status")
        var statusCode: String? = "",
        @SerializedName("message")
        var message: String? = "",
        @SerializedName("data")
        var connectedProfileData: ConnectedProfileData? = null,
        @SerializedName("success")
        var success: Boolean? = null,
        @SerializedName("meta")
        var meta:Meta? = null){}
