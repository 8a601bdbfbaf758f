/*
 * Gson maps a JSON object's code, duration and question_count keys onto these nullable properties,
 * each null when absent.
 */
package com.zalnonia.jioembibe.common.domain.model.home.AssignmentDetails

import com.google.gson.annotations.SerializedName

data class AchieveX(
    @SerializedName("code")
    val code: String?=null,
    @SerializedName("duration")
    val duration: Int?=null,
    @SerializedName("question_count")
    val questionCount: Int?=null
)
