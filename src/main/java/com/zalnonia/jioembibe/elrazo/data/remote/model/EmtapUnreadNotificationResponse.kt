/*
 * Envelope that Gson fills from an unread-notification reply: a success flag beside a single
 * Payload.
 */
package com.zalnonia.jioembibe.elrazo.data.remote.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class EmtapUnreadNotificationResponse(
    @SerializedName("payload")
    val payload: Payload,
    @SerializedName("success")
    val success: Boolean
)
