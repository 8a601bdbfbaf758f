/*
 * Holds the fields sent to join a classroom; Gson maps each property to its @SerializedName key.
 */
package com.zalnonia.jioembibe.onboarding.domain

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so callers can build a request with a no-argument constructor or
 * set just some fields.
 */
data class JoinClassRoomRequest(
    @SerializedName("firstName")
    var firstName: String? = null,

    @SerializedName("accountId")
    var accountId: String? = null,

    @SerializedName("mobile")
    var mobile: String? = null,

    @SerializedName("email")
    var email: String? = null,

    @SerializedName("classId")
    var classId: String? = null
)
