/*
 * A key paired with an integer value read from JSON; either may be null.
 */
package com.zalnonia.jioembibe.common.domain.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class MetaData(
    @SerializedName("key")
    val key: String?,
    @SerializedName("value")
    val value: Int?
)
