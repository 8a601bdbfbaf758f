/*
 * Gson fills results from the "results" JSON key; it may be null.
 */
package com.zalnonia.jioembibe.mobile.domain.result

import com.zalnonia.jioembibe.common.domain.model.Section
import com.google.gson.annotations.SerializedName

data class SearchResultResponse(
    @SerializedName("results")
    var results: List<Section>?,

    )
