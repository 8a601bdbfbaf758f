/*
 * Groups the achieve, post and prereq entries under their matching Gson keys; each one defaults to
 * null, so callers must null-check them.
 */
package com.zalnonia.jioembibe.common.domain.model.home.AssignmentDetails

import com.google.gson.annotations.SerializedName

data class TestCodes(
    @SerializedName("achieve")
    val achieve: AchieveX? = null,
    @SerializedName("post")
    val post: Post? = null,
    @SerializedName("prereq")
    val prereq: Prereq? = null
)
