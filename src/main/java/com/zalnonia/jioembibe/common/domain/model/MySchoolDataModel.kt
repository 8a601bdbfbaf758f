/*
 * Gson model for a school screen's carousels, tabs and banner; every field is nullable, so a
 * missing key leaves it null.
 */
package com.zalnonia.jioembibe.common.domain.model

import androidx.annotation.Keep
import com.zalnonia.jioembibe.common.domain.model.home.TabsInfo
import com.google.gson.annotations.SerializedName

@Keep
data class MySchoolDataModel(
    @SerializedName("carousels")
    var carousels: List<Carousel>?,
    @SerializedName("tabsInfo")
    var tabsInfo: ArrayList<TabsInfo>?,
    @SerializedName("bannerInfo")
    val bannerInfo: BannerInfo?
)
