/*
 * Gson model that groups a list of recommendation Section entries with a list of Autoplay entries
 * under their JSON keys.
 */
package com.zalnonia.jioembibe.videoplayer.domain

import com.zalnonia.jioembibe.common.domain.model.Section
import com.google.gson.annotations.SerializedName

data class RecommendationData(
    @SerializedName("recommendations")
    val recommendations: List<Section>,

    @SerializedName("autoplay")
    val autoplay: List<Autoplay>
)
