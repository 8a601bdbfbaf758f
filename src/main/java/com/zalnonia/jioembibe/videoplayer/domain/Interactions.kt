/*
 * Gson model that groups the like, report and watchlater sub-objects under their JSON keys, each
 * nullable.
 */
package com.zalnonia.jioembibe.videoplayer.domain

import com.google.gson.annotations.SerializedName

data class Interactions(
    @SerializedName("like")
    var like: Like?,
    @SerializedName("report")
    var report: Report?,
    @SerializedName("watchlater")
    var watchlater: Watchlater?
)
