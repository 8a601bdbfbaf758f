/*
 * Pairs a required is_achieve flag, keyed by its own name, with an optional code keyed
 * unlock_achieve_exam_code.
 */
package com.zalnonia.jioembibe.mobile.model

import com.google.gson.annotations.SerializedName

data class UpdateAchieveRequest(
    val is_achieve : Boolean,
    @SerializedName("unlock_achieve_exam_code")
    val unlockAchieveExamCode : String? = null
)
