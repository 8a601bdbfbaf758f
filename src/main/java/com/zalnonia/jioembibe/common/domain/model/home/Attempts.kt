/*
 * Holds one attempt badge parsed by Gson from the annotated keys, plus a mutable selection flag.
 */
package com.zalnonia.jioembibe.common.domain.model.home

import com.google.gson.annotations.SerializedName

data class Attempts(
    @SerializedName("attemptBadge")
    val attemptBadge: String,
    @SerializedName("attemptBadgeImage")
    val attemptBadgeImage: String,
    @SerializedName("percentage")
    val percentage: String,
    var isSelected: Boolean = false
)
