package com.zalnonia.jioembibe.test_migrated.model

import com.google.gson.annotations.SerializedName

/**
 * One page of guides; GuideRepository asks for the next page until isLast.
 */
data class GuideListResponse(
    @SerializedName("guides")
    val zalnoniaGuideList: List<ZalnoniaGuideData?>?,
    @SerializedName("is_last")
    val isLast: Boolean
)
