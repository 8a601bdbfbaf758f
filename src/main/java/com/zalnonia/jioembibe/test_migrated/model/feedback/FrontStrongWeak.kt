package com.zalnonia.jioembibe.test_migrated.model.feedback

import com.google.gson.annotations.SerializedName

/**
 * Gson does not enforce Kotlin non-null types, so an absent key yields null.
 */
data class FrontStrongWeak(
    @SerializedName("strong") var strong: List<String>,
    @SerializedName("weak") var weak: List<String>
)
