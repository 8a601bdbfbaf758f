/*
 * Paging values read from the JSON keys offset, size and count; each defaults to null.
 */
package com.zalnonia.jioembibe.onboarding.domain

import com.google.gson.annotations.SerializedName

data class Pagination(
    @SerializedName("offset")
    val offset: Int? = null,
    @SerializedName("size")
    val size: Int? = null,
    @SerializedName("count")
    val count: Int? = null
)
