/*
 * Gson-mapped reply pairing a nullable list of Data items with a nullable success flag.
 */
package com.zalnonia.jioembibe.learn.domain

import com.zalnonia.jioembibe.common.domain.model.Data
import com.google.gson.annotations.SerializedName

data class VideoSummaryResponse(
    @SerializedName("data")
    var data: List<Data>?,
    @SerializedName("success")
    var success: Boolean?
)
