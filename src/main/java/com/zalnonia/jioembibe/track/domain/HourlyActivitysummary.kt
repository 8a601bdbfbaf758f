/*
 * Gson maps the JSON "activity" array onto this list, which stays null when that key is absent.
 */
package com.zalnonia.jioembibe.track.domain

import com.google.gson.annotations.SerializedName

data class HourlyActivitysummary(

    @SerializedName("activity")
    var activity: List<ActivityItem>? = null
)
