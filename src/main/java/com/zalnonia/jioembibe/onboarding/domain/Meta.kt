/*
 * Holds paging details that Gson reads from the pages, records, pageSize and currentPage keys; any
 * absent key stays null.
 */
package com.zalnonia.jioembibe.onboarding.domain

import com.google.gson.annotations.SerializedName

data class Meta(
    @SerializedName("pages")
    val pages: Int? = null,
    @SerializedName("records")
    val records: Int? = null,
    @SerializedName("pageSize")
    val pageSize: Int? = null,
    @SerializedName("currentPage")
    val currentPage: Int? = null
)
