/*
 * Same success-plus-Payload envelope as the unread-notification response; the import alias only
 * renames Payload within this file, so the JSON shape is identical.
 */
package com.zalnonia.jioembibe.elrazo.data.remote.model

import androidx.annotation.Keep

import com.zalnonia.jioembibe.elrazo.data.remote.model.Payload as AboutTheTestLayoutBinding

import com.google.gson.annotations.SerializedName

@Keep
data class PostElraZoResponse(
    @SerializedName("payload")
    val payload: AboutTheTestLayoutBinding,
    @SerializedName("success")
    val success: Boolean
)
