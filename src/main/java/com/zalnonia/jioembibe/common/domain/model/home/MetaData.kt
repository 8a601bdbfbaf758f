/*
 * Maps one JSON key/value entry whose value is a nullable integer, not a string.
 */
package com.zalnonia.jioembibe.common.domain.model.home

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class MetaData(
    @SerializedName("key") val key: String?,
    @SerializedName("value") val value: Int?
)
