/*
 * Carries a prerequisite's code, duration and question count, with each field mapped by Gson from
 * the JSON key named in its @SerializedName.
 */
package com.zalnonia.jioembibe.common.domain.model.home.AssignmentDetails

import com.google.gson.annotations.SerializedName

data class Prereq(
    @SerializedName("code")
    val code: String? = null,
    @SerializedName("duration")
    val duration: Int? = null,
    @SerializedName("question_count")
    val questionCount: Int? = null
)
