/*
 * Describes a home banner's text, images, video, coin, owner and learning map details, all
 * nullable so absent data stays null.
 */
package com.zalnonia.jioembibe.common.domain.model.home

import com.zalnonia.jioembibe.common.domain.model.LearningMap
import com.zalnonia.jioembibe.common.domain.model.OwnerInfo
import com.google.gson.annotations.SerializedName

/**
 * Only length and subtype carry explicit Gson names, with subtype read from the key subType, and
 * both default to null.
 */
data class BannerInfo(
    val bannerImageUrl: String?,
    val behaviorLogoImageUrl: String?,
    val buttonText: String?,
    val description: String?,
    val duration: String?,
    val embiumCoins: String?,
    val subTitle: String?,
    val teaserInfo: TeaserInfo?,
    val title: String?,
    val videoUrl: String?,
    val owner_info: OwnerInfo?,
    val learning_map: LearningMap?,
    @SerializedName("length")
    val length: Int? = null,
    @SerializedName("subType")
    val subtype: String? = null
)
