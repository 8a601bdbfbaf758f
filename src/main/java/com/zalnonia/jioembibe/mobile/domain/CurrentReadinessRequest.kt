/*
 * Carries nullable goal and exam codes, serialized under the goal_code and exam_code keys.
 */
package com.zalnonia.jioembibe.mobile.domain

import com.google.gson.annotations.SerializedName

data class CurrentReadinessRequest(

    @SerializedName("goal_code")
    var goal_code: String?,
    @SerializedName("exam_code")
    var exam_code: String?
)
