/*
 * Kept Gson model for a code with its duration and question count; each field is null when its key
 * is missing.
 */
package com.zalnonia.jioembibe.common.domain.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Post(
    @SerializedName("code")
    val code: String?,
    @SerializedName("duration")
    val duration: Int?,
    @SerializedName("question_count")
    val questionCount: Int?
)
