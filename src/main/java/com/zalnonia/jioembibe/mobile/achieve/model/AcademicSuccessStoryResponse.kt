/*
 * Gson envelope that wraps a nullable DataItem payload with a message and status; any JSON key
 * that is absent stays null.
 */
package com.zalnonia.jioembibe.mobile.achieve.model

import com.google.gson.annotations.SerializedName

data class AcademicSuccessStoryResponse(
    @SerializedName("data")
    var data: DataItem?,
    @SerializedName("message")
    var message: String?,
    @SerializedName("status")
    var status: Int?
)
