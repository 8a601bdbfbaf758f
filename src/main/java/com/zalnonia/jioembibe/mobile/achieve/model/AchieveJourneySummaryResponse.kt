/*
 * Gson envelope that pairs a nullable Data payload with a message and status, the same shape as
 * the success story response.
 */
package com.zalnonia.jioembibe.mobile.achieve.model

import com.google.gson.annotations.SerializedName

data class AchieveJourneySummaryResponse(
    @SerializedName("data")
    var `data`: Data?,
    @SerializedName("message")
    var message: String?,
    @SerializedName("status")
    var status: Int?
)
