/*
 * Gson request body that pairs achieve metadata with an update_achieve flag, which defaults to
 * true.
 */
package com.zalnonia.jioembibe.stylekit.model

import com.google.gson.annotations.SerializedName

data class AchieveUpdateProfileReq(
    @SerializedName("update_achieve")
    val updateAchieve: Boolean = true,
    @SerializedName("meta")
    var meta: AchieveMeta
)
