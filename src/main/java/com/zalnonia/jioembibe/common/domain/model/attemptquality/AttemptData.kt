/*
 * Holds five string values read from one JSON object, which Gson fills by matching each field's
 * SerializedName key.
 */
package com.zalnonia.jioembibe.common.domain.model.attemptquality

import com.google.gson.annotations.SerializedName

data class AttemptData(
    @SerializedName("text")
    val text: String,
    @SerializedName("gif")
    val gif: String,
    @SerializedName("coobo")
    val coobo: String,
    @SerializedName("value")
    val value: String,
    @SerializedName("video")
    val video: String
)
