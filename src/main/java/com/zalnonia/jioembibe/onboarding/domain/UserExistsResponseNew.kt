/*
 * Holds a user-exists reply whose separate email and mobile flags sit under the data key.
 */
package com.zalnonia.jioembibe.onboarding.domain

import com.google.gson.annotations.SerializedName

data class UserExistsResponseNew(
    @SerializedName("status") val status: Int,
    @SerializedName("message") val message: String,
    @SerializedName("data") var data: UserExistsData
)
