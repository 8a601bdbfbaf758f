/*
 * Reply to an add-profile call. The status, message and service_name fields default to empty
 * strings, but data is a required ConnectedProfileData with no default.
 */
package com.zalnonia.jioembibe.onboarding.domain

import com.zalnonia.jioembibe.common.domain.segment.ConnectedProfileData
import com.google.gson.annotations.SerializedName

data class NewAddProfileResponse(
    @SerializedName("status")
    var statusCode: String? = "",
    @SerializedName("message")
    var message: String? = "",
    @SerializedName("service_name")
    var serviceName: String? = "",
    @SerializedName("data")
    var data: ConnectedProfileData
)
