/*
 * Holds a school's id, logo and name as nullable strings filled by Gson, with @Keep preserving the
 * class.
 */
package com.zalnonia.jioembibe.common.domain.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class School(
        @SerializedName("id")
        val id: String?,
        @SerializedName("logo")
        val logo: String?,
        @SerializedName("name")
        val name: String?
)
