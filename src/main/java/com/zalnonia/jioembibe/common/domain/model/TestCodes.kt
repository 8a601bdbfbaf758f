/*
 * Gson-mapped holder for a response's achieve, post and prereq entries, each left null when its
 * key is absent.
 */
package com.zalnonia.jioembibe.common.domain.model

import androidx.annotation.Keep
import com.zalnonia.jioembibe.common.domain.model.home.AssignmentDetails.AchieveX
import com.google.gson.annotations.SerializedName

@Keep
data class TestCodes(
    @SerializedName("achieve")
    val achieve: AchieveX?,
    @SerializedName("post")
    val post: Post?,
    @SerializedName("prereq")
    val prereq: Prereq?
)
