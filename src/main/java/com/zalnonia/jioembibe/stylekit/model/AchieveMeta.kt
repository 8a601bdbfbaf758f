/*
 * Maps two Gson-named JSON keys to properties; isAchieve is true unless given.
 */
package com.zalnonia.jioembibe.stylekit.model

import com.google.gson.annotations.SerializedName

data class AchieveMeta(
    @SerializedName("unlock_achieve_exam_code")
    val unlockAchieveExamcode: String?,
    @SerializedName("is_achieve")
    val isAchieve: Boolean=true,
)
