/*
 * Holds a user-exists reply with a single overall existence flag; every field is nullable, so any
 * missing key reads as null.
 */
package com.zalnonia.jioembibe.onboarding.domain

import com.google.gson.annotations.SerializedName

data class UserExistsResponse(
    @SerializedName("message") var message: String?,
    @SerializedName("service_name") var serviceName: String?,
    @SerializedName("status") var status: Int?,
    @SerializedName("success") var success: Boolean?,
    @SerializedName("user_exists") var userExists: Boolean?
)
