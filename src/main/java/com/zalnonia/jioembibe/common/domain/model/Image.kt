/*
 * Holds a nullable image string and type read by Gson; @Keep keeps the class through code
 * shrinking.
 */
package com.zalnonia.jioembibe.common.domain.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class Image(
    @SerializedName("image")
    val image: String?,
    @SerializedName("type")
    val type: String?
)
