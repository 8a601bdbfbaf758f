/*
 * Gson model that pairs a success flag with a RecommendationData payload read from the "data" key.
 */
package com.zalnonia.jioembibe.videoplayer.domain

import com.google.gson.annotations.SerializedName

data class RecommendationResponse(
    @SerializedName("success")
    val success: Boolean,

    @SerializedName("data")
    val data: RecommendationData
)
