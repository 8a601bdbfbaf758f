/*
 * Pairs a list of Data items with paging details from one Gson-decoded response.
 */
package com.zalnonia.jioembibe.common.domain.model.liveClass

import com.google.gson.annotations.SerializedName

data class LiveClassResItem2(
    @SerializedName("data")
    val data: List<Data>,
    @SerializedName("metaData")
    val metaData: MetaData
)
