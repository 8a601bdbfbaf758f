/*
 * Holds one learning-map entry parsed by Gson. Fields without @SerializedName match JSON keys by
 * their own snake_case names, and every field may be null.
 */
package com.zalnonia.jioembibe.common.domain.model.book

import com.google.gson.annotations.SerializedName

data class LearningMap(
    @SerializedName("code") val code: String?,
    val display_name: String?,
    val format_reference: String?,
    val learnpath_code: String?,
    val learnpath_format_name: String?,
    val learnpath_name: String?,
    val sequence: Int?
)
