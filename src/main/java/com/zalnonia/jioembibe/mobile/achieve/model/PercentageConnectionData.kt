/*
 * Gson envelope whose data key holds a mutable list of PercentageConnectionDetailsData entries,
 * plus message and status.
 */
package com.zalnonia.jioembibe.mobile.achieve.model

import com.google.gson.annotations.SerializedName

data class PercentageConnectionData(
    @SerializedName("data")
    val data: ArrayList<PercentageConnectionDetailsData>,
    @SerializedName("message")
    val message: String,
    @SerializedName("status")
    val status: Int
)
