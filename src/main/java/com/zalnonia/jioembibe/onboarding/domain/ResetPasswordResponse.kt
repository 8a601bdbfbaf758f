/*
 * Response with a message, a service name and an integer status, each nullable.
 */
package com.zalnonia.jioembibe.onboarding.domain

import com.google.gson.annotations.SerializedName

data class ResetPasswordResponse(
    @SerializedName("message")
    val message: String?,
    @SerializedName("service_name")
    val service_name: String?,
    @SerializedName("status")
    val status: Int?
    )
