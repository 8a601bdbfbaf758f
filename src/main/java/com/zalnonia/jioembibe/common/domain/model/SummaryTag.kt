/*
 * Gson model for a tag name and its position, both null by default; @Expose keeps them when
 * exposure filtering is on.
 */
package com.zalnonia.jioembibe.common.domain.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SummaryTag(
    @SerializedName("tag")
    @Expose
    val tagName: String?=null,

    @SerializedName("position")
    @Expose
    val position: Int?=null
)
