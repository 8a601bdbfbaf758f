/*
 * Holds a subject's id and title, both nullable strings read by Gson.
 */
package com.zalnonia.jioembibe.common.domain.model.home

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Subject(
    @SerializedName("id") val id: String?,
    @SerializedName("title") val title: String?
)
