/*
 * Gson fills this response wrapper with a status, a message and a list of TimelineSummaryData;
 * absent keys leave fields null.
 */
package com.zalnonia.jioembibe.track.domain

import com.google.gson.annotations.SerializedName

data class TimelineSummary (
    @SerializedName("status")
    val status: Int? = null,
    @SerializedName("message")
    val message : String? = null,
    @SerializedName("data")
    val data : ArrayList<TimelineSummaryData>? = null
)
