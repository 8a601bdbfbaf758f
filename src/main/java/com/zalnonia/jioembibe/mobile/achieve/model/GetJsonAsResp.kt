/*
 * Gson model of a message and status envelope whose data key holds one NewProfileResponse.
 */
package com.zalnonia.jioembibe.mobile.achieve.model

import com.zalnonia.jioembibe.onboarding.domain.NewProfileResponse
import com.google.gson.annotations.SerializedName

data class GetJsonAsResp(
    @SerializedName("message")
    var message: String?,
    @SerializedName("status")
    var status: Int?,
    @SerializedName("data")
    val data: NewProfileResponse,
)
