/*
 * Gson model that groups optional Post, Achieve and PreReq entries under the keys "post",
 * "achieve" and "prereq".
 */
package com.zalnonia.jioembibe.onboarding.domain

import com.google.gson.annotations.SerializedName

data class TestCodes(
    @SerializedName("post") val post: Post? = null,
    @SerializedName("achieve") val achieve: Achieve? = null,
    @SerializedName("prereq") val preReq: PreReq? = null,
)
