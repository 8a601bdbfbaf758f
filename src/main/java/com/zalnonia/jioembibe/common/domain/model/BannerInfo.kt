/*
 * Holds the school image, logo, name and branch read from JSON by Gson.
 */
package com.zalnonia.jioembibe.common.domain.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so callers must handle a missing image, logo, name or branch.
 */
@Keep
data class BannerInfo(
    @SerializedName("schoolImageUrl")
    val schoolImageUrl: String?,
    @SerializedName("schoolLogoUrl")
    val schoolLogoUrl: String?,
    @SerializedName("schoolName")
    val schoolName: String?,
    @SerializedName("schoolBranch")
    val schoolBranch: String?
)
