package com.zalnonia.jioembibe.test_migrated.model

import com.google.gson.annotations.SerializedName

/**
 * isHistory and category have no SerializedName, so Gson matches them by their Kotlin field names.
 * Every parameter has a default, so Gson builds it through the no-argument constructor and an
 * absent key keeps its default.
 */
data class PackData(
    @SerializedName("display_name")
    var displayName: String = "",
    @SerializedName("feature_type")
    var featureType: String = "",
    @SerializedName("pack_id")
    var packId: Int = 0,
    @SerializedName("embiums_count")
    var embiumCount: Int = 0,
    @SerializedName("ui_element_id")
    var uiElementId: String = "",
    var isHistory: Boolean = false,
    var category: String = "Jump Scoring Pack"
)
