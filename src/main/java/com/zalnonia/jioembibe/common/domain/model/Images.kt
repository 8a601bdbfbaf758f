/*
 * Gson-mapped image entry holding a type and URL, each null when absent from JSON.
 */
package com.zalnonia.jioembibe.common.domain.model

import com.google.gson.annotations.SerializedName

data class Images(
    @SerializedName("type")
    var type: String? = null,
    @SerializedName("url")
    var url: String? = null
)
