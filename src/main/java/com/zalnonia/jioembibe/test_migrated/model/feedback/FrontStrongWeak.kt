package com.zalnonia.jioembibe.test_migrated.model.feedback

import com.google.gson.annotations.SerializedName

/**
 * Both have defaults, so Gson builds it through the no-argument constructor and an absent key
 * keeps the empty list.
 */
data class FrontStrongWeak(
    @SerializedName("strong") var strong: List<String> = emptyList(),
    @SerializedName("weak") var weak: List<String> = emptyList()
)
