/*
 * Holds the sign-up request body; Gson writes each field under the JSON key given in its
 * SerializedName annotation.
 */
package com.zalnonia.jioembibe.onboarding.domain

import com.google.gson.annotations.SerializedName

/**
 * Only profilePicFileName and deviceId lack defaults, so every constructor call must pass them,
 * even if just as null.
 */
data class NewSignUpBodyRequest(
        @field:SerializedName("first_name")
        var firstName: String? = "",
        @field:SerializedName("connected_response")
        var connectedResponse: Boolean? = false,
        @field:SerializedName("profile_pic")
        var profilePicFileName: String?,
        @field:SerializedName("device_id")
        var deviceId: String?,
        @field:SerializedName("email")
        var email: String? = "",
        @field:SerializedName("mobile")
        var mobile: String? = "",
        @field:SerializedName("password")
        var password: String? = "",
        @field:SerializedName("meta")
        var meta: MetaSignup? = null

)
