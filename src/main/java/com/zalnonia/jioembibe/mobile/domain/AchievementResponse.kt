/*
 * Wraps a nullable list of achievements with a message and a status, which here is read as an
 * integer.
 */
package com.zalnonia.jioembibe.mobile.domain

import com.google.gson.annotations.SerializedName

data class AchievementResponse(
    @SerializedName("data")
    val data: List<Achievement>?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("status")
    val status: Int?
)
