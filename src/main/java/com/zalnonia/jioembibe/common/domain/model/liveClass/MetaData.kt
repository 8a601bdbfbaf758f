/*
 * Holds paging details for a response list, decoded by Gson.
 */
package com.zalnonia.jioembibe.common.domain.model.liveClass

import com.google.gson.annotations.SerializedName

/**
 * All four values are Strings, so callers must parse them before doing arithmetic such as
 * comparing currentPage with pages.
 */
data class MetaData(
    @SerializedName("records") val records: String,
    @SerializedName("pageSize") val pageSize: String,
    @SerializedName("currentPage") val currentPage: String,
    @SerializedName("pages") val pages: String
)
