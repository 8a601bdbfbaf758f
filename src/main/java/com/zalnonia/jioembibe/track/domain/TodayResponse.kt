/*
 * Gson maps a response's status, message and one nested TodaysData object into this envelope.
 */
package com.zalnonia.jioembibe.track.domain

import com.google.gson.annotations.SerializedName

data class TodayResponse(
    @SerializedName("status")
    val status: Int? =null,
    @SerializedName("message")
    val message: String? =null,
    @SerializedName("data")
    val data: TodaysData? =null
)
