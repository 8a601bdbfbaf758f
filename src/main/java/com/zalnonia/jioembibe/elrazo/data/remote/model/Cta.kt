/*
 * One call-to-action entry read by Gson: a display name and its deep_link string.
 */
package com.zalnonia.jioembibe.elrazo.data.remote.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class Cta(
    @SerializedName("deep_link")
    val deepLink: String,
    @SerializedName("name")
    val name: String
)
