/*
 * Holds the user record nested in a sign-in response, and Gson binds each field to the key named
 * in its annotation.
 */
package com.zalnonia.jioembibe.onboarding.domain

import com.google.gson.annotations.SerializedName

data class SignInData(
    @SerializedName("id")
    val id: Int,
    @SerializedName("mobile")
    val mobile: String,
    @SerializedName("deviceId")
    val deviceId: String,
    @SerializedName("org_id")
    val org_id: String,
    @SerializedName("user_type_id")
    val user_type_id: Int,
    @SerializedName("country_code_id")
    val country_code_id: Int,
    @SerializedName("email_verified")
    val email_verified: Boolean,
    @SerializedName("mobile_verified")
    val mobile_verified: Boolean,
    @SerializedName("user_status_id")
    val user_status_id: Int
)
