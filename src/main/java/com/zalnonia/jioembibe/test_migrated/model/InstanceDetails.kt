/*
 * Gson maps an instance description with snake_case keys onto same-named properties; counts such
 * as question_count and sequence are read as Double, so callers needing whole numbers must convert
 * them.
 */
package com.zalnonia.jioembibe.test_migrated.model

import com.google.gson.annotations.SerializedName

data class InstanceDetails(
    @SerializedName("code")
    val code: String,
    @SerializedName("duration_in_min")
    val duration_in_min: Double,
    @SerializedName("is_time_bound")
    val is_time_bound: Boolean,
    @SerializedName("max_marks")
    val max_marks: Double,
    @SerializedName("name")
    val name: String,
    @SerializedName("path")
    val path: String,
    @SerializedName("question_count")
    val question_count: Double,
    @SerializedName("sequence")
    val sequence: Double
)
