/*
 * Describes one titled carousel section of MySchoolData items, parsed by Gson. All fields are
 * nullable, and @Keep stops code shrinking from renaming or removing the class.
 */
package com.zalnonia.jioembibe.common.domain.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Carousel(
    @SerializedName("cid")
    val cid: String?,
    @SerializedName("data")
    val data: List<MySchoolData>?,
    @SerializedName("srlNo")
    val srlNo: Int?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("type")
    var type: String?,
    @SerializedName("timestamp")
    val timestamp: Int?
)
