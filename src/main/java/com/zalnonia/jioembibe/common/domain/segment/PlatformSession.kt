/*
 * Holds a session id and new-session flag, defaulting to empty and false.
 */
package com.zalnonia.jioembibe.common.domain.segment

import com.google.gson.annotations.SerializedName

data class PlatformSession(
    @SerializedName("sessionId") var sessionId: String? = "",
    @SerializedName("isNew") var isNew: Boolean? = false
)
