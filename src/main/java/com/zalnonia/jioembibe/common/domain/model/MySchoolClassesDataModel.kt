/*
 * Gson builds this from JSON holding a banner and a list of carousels, and leaves a property null
 * when its key is missing.
 */
package com.zalnonia.jioembibe.common.domain.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class MySchoolClassesDataModel(
    @SerializedName("bannerInfo")
    val bannerInfo: BannerInfo?,
    @SerializedName("carousels")
    val carousels: List<MyClassesCarousel>?
)
