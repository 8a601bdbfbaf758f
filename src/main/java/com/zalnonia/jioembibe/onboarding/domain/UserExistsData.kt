/*
 * Holds one existence flag each for email and mobile; absent JSON keys stay false through the
 * defaults.
 */
package com.zalnonia.jioembibe.onboarding.domain

import com.google.gson.annotations.SerializedName

data class UserExistsData(
    @SerializedName("email") var email: Boolean? = false,
    @SerializedName("mobile") var mobile: Boolean? = false
)
