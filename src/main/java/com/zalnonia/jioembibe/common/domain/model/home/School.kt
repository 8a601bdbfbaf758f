/*
 * Holds a school's id, logo and name as nullable strings parsed from JSON.
 */
package com.zalnonia.jioembibe.common.domain.model.home

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class School(
    @SerializedName("id") val id: String?,
    @SerializedName("logo") val logo: String?,
    @SerializedName("name") val name: String?
)
