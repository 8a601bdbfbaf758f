/*
 * One carousel of school items with a title, serial number and integer timestamp; each field is
 * null when its key is missing.
 */
package com.zalnonia.jioembibe.common.domain.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class MyClassesCarousel(
    @SerializedName("data")
    val data: List<MySchoolData>?,
    @SerializedName("srlNo")
    val srlNo: Int?,
    @SerializedName("timestamp")
    val timestamp: Int?,
    @SerializedName("title")
    val title: String?
)
