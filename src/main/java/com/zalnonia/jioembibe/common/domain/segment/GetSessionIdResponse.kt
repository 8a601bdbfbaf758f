/*
 * Wraps a session reply: status and message default to null, and the JSON key data fills
 * platformSession.
 */
package com.zalnonia.jioembibe.common.domain.segment

import com.google.gson.annotations.SerializedName

data class GetSessionIdResponse (
    @SerializedName("status")
    var status: String? = null,
    @SerializedName("message")
    var message: String? = null,
    @SerializedName("data")
    var platformSession: PlatformSession
)
