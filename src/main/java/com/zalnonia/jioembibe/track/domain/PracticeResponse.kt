/*
 * Wraps a status, a message and a PracticeActivityItem list that Gson reads from the matching JSON
 * keys; each field defaults to null.
 */
package com.zalnonia.jioembibe.track.domain

import com.google.gson.annotations.SerializedName

data class PracticeResponse(
    @SerializedName("status")
    val status: Int? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("data")
    val data: ArrayList<PracticeActivityItem>? = null,
)
