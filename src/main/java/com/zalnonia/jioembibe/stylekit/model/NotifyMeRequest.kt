/*
 * Notify-me request body with a nullable exam code, goal code and list of items.
 */
package com.zalnonia.jioembibe.stylekit.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class NotifyMeRequest(
    @SerializedName("examCode")
    val examCode: String?,
    @SerializedName("goalCode")
    val goalCode: String?,
    @SerializedName("renleRel")
    val renleRel: List<NotifyMeRequestItem>?
)
