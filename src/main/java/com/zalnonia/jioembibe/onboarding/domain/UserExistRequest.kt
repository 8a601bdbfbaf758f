/*
 * Carries an email and a mobile to check; either may be null.
 */
package com.zalnonia.jioembibe.onboarding.domain

import com.google.gson.annotations.SerializedName

data class UserExistRequest(
    @SerializedName("email") var email: String?,
    @SerializedName("mobile") var mobile: String?
)
