/*
 * Required is_achieve flag plus an optional exam code, null unless passed.
 */
package com.zalnonia.jioembibe.learn.domain

import com.google.gson.annotations.SerializedName

data class UpdateAchieveRequest(
        val is_achieve: Boolean,
        @SerializedName("unlock_achieve_exam_code")
        val unlockAchieveExamCode: String?=null)
