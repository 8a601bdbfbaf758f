/*
 * Gson model for one activity record that maps snake_case JSON keys such as activity_index and
 * sincerity_graphic onto camelCase properties; every field is nullable, so any key missing from
 * the JSON stays null.
 */
package com.zalnonia.jioembibe.mobile.achieve.model

import com.google.gson.annotations.SerializedName

data class Activity(
    @SerializedName("activity_index")
    var activityIndex: Int?,
    @SerializedName("finish")
    var finish: Long?,
    @SerializedName("mastery")
    var mastery: Double?,
    @SerializedName("milestone")
    var milestone: Int?,
    @SerializedName("sincerity")
    var sincerity: String?,
    @SerializedName("sincerity_graphic")
    var sincerityGraphic: String?,
    @SerializedName("start")
    var start: Long?,
    @SerializedName("type")
    var type: String?
)
