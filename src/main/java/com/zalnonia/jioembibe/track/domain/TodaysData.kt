/*
 * Gson fills this from the response's data object: a sign-up timestamp and summary lists for
 * today, days, weeks, months and years.
 */
package com.zalnonia.jioembibe.track.domain

import com.google.gson.annotations.SerializedName

data class TodaysData(
    @SerializedName("signUpTimeStamp")
    val signUpTimeStamp: Long? =null,
    @SerializedName("weeks")
    val weeks: ArrayList<TimelineSummaryData>? =null,
    @SerializedName("months")
    val months: ArrayList<TimelineSummaryData>? =null,
    @SerializedName("today")
    val today: ArrayList<TimelineSummaryData>? =null,
    @SerializedName("days")
    val days: ArrayList<TimelineSummaryData>? =null,
    @SerializedName("years")
    val years: ArrayList<TimelineSummaryData>? =null
)
