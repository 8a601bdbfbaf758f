/*
 * One notification record read by Gson, wrapping MessageDetails with its id, status text and
 * created_at/updated_at numbers read as Long.
 */
package com.zalnonia.jioembibe.elrazo.data.remote.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class Payload(
    @SerializedName("created_at")
    val createdAt: Long,
    @SerializedName("id")
    val id: String,
    @SerializedName("message_details")
    val messageDetails: MessageDetails,
    @SerializedName("status")
    val status: String,
    @SerializedName("updated_at")
    val updatedAt: Long
)
