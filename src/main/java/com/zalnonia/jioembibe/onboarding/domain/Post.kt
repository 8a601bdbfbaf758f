/*
 * Holds a duration, question count and code from JSON keys; its fields are identical to those of
 * PreReq.
 */
package com.zalnonia.jioembibe.onboarding.domain

import com.google.gson.annotations.SerializedName

data class Post(
    @SerializedName("duration")
    val duration: Int? = null,
    @SerializedName("question_count")
    val questionCount: Int? = null,
    @SerializedName("code")
    val code: String? = null
)
