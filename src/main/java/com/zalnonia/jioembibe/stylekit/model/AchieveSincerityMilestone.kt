/*
 * Wraps a Gson response of a Data payload, a message and an integer status, all nullable and
 * reassignable.
 */
package com.zalnonia.jioembibe.stylekit.model

import com.google.gson.annotations.SerializedName

data class AchieveSincerityMilestone(

    @SerializedName("data")
    var data: Data?,

    @SerializedName("message")
    var message: String?,

    @SerializedName("status")
    var status: Int?
)
