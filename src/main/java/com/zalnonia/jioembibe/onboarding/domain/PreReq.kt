/*
 * Holds a duration, question count and code; it matches Post field for field, but a change to one
 * does not carry over to the other.
 */
package com.zalnonia.jioembibe.onboarding.domain

import com.google.gson.annotations.SerializedName

data class PreReq(
    @SerializedName("duration")
    val duration: Int? = null,
    @SerializedName("question_count")
    val questionCount: Int? = null,
    @SerializedName("code")
    val code: String? = null
)
