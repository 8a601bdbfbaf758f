/*
 * Gson model for one suggestion entity, holding its name, type and learn-path name.
 */
package com.zalnonia.jioembibe.mobile.domain.result

import com.google.gson.annotations.SerializedName

/**
 * Defaults apply only when Kotlin code calls the constructor; absent JSON keys stay null either
 * way.
 */
data class CrossGradeSuggestionResponse(
    @SerializedName("entity_name") var entityName: String? = null,
    @SerializedName("entity_type") var entityType: String? = null,
    @SerializedName("entity_learnpath_name") var entityLearnPathName: String?
)
