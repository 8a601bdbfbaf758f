/*
 * Gson maps a response's status, message and activity-item list into this holder.
 */
package com.zalnonia.jioembibe.track.domain

import com.google.gson.annotations.SerializedName

data class TodayHourObject(
    @SerializedName("status")
    val status: Int? =null,
    @SerializedName("message")
    val message: String? =null,
    @SerializedName("data")
    var data: ArrayList<ActivityItem>? = null
)
