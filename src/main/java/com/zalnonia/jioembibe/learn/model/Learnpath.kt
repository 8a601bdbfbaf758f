/*
 * Gson-mapped learn path pair; its id is read from the format_reference key.
 */
package com.zalnonia.jioembibe.learn.model

import com.google.gson.annotations.SerializedName

data class Learnpath(
    @SerializedName("format_reference")
    val format_reference_id: String,
    @SerializedName("learnpath_name")
    val learnpath_name: String,
)
