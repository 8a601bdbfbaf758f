/*
 * One notify-me entry that links a live class id, a status and a numeric user id, each nullable.
 */
package com.zalnonia.jioembibe.stylekit.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class NotifyMeRequestItem(
        @SerializedName("liveClassId")
        var liveClassId: String?,
        @SerializedName("status")
        var status: String?,
        @SerializedName("userId")
        var userId: Int?
)
