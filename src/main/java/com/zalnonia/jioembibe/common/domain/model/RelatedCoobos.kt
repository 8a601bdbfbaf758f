/*
 * Pairs a nullable list of nullable Content items with its RelatedCooboMeta block.
 */
package com.zalnonia.jioembibe.common.domain.model

import com.google.gson.annotations.SerializedName

data class RelatedCoobos(
         @SerializedName("data")
        var data: List<Content?>?,
        @SerializedName("meta")
        var meta: RelatedCooboMeta
)
