package com.zalnonia.jioembibe.onboarding.domain

import com.google.gson.annotations.SerializedName

/**
 * Data class representing the Edit Profile API response
 */
data class EditProfileResponse(
    @SerializedName("errors")
    var errors: Errors?,
    @SerializedName("message")
    var message: String?,
    @SerializedName("service_name")
    var serviceName: String?,
    @SerializedName("status")
    var status: Int?,
    @SerializedName("success")
    var success: Boolean?
)
