/*
 * Gson fills the format ID, learnpath name and tags from snake_case JSON keys, and every field is
 * nullable, so callers must handle absent values.
 */
package com.zalnonia.jioembibe.home.model

import com.google.gson.annotations.SerializedName

data class LearningMap(
    @SerializedName("format_id")
    val formatId: String?,
    @SerializedName("learnpath_name")
    val learnpathName: String?,
    @SerializedName("tags")
    val tags: List<Any?>?
)
