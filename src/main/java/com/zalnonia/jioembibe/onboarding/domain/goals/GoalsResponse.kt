/*
 * Gson-parsed reply holding a nullable list of segment Data entries and a nullable success flag.
 */
package com.zalnonia.jioembibe.onboarding.domain.goals

import com.zalnonia.jioembibe.common.domain.segment.Data
import com.google.gson.annotations.SerializedName

data class GoalsResponse(
    @SerializedName("data")
    var data: List<Data>?,
    @SerializedName("success")
    var success: Boolean?
)
