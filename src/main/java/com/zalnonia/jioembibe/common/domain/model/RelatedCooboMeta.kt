/*
 * Gson maps the offset, size and total JSON keys onto nullable, mutable integers.
 */
package com.zalnonia.jioembibe.common.domain.model

import com.google.gson.annotations.SerializedName

data class RelatedCooboMeta(
        @SerializedName("offset")
        var offset: Int?,
        @SerializedName("size")
        var size: Int?,
        @SerializedName("total")
        var total: Int?
)
