/*
 * Gson-mapped prerequisite; every field is nullable, and @Keep stops code shrinking from removing
 * or renaming it.
 */
package com.zalnonia.jioembibe.common.domain.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class Prereq(
    @SerializedName("code") val code: String?,
    @SerializedName("duration") val duration: Int?,
    @SerializedName("question_count") val questionCount: Int?
)
