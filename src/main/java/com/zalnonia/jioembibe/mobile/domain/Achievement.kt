/*
 * Holds an achievement's text and its direction, both read by Gson and nullable.
 */
package com.zalnonia.jioembibe.mobile.domain

import com.google.gson.annotations.SerializedName

data class Achievement(
    @SerializedName("achievement")
    val achievement: String?,
    @SerializedName("direction")
    val direction: String?
)
