/*
 * Gson-mapped payload of nullable exam and goal; learnPathName is written as learnpath_name in
 * JSON.
 */
package com.zalnonia.jioembibe.learn.domain

import com.google.gson.annotations.SerializedName

data class TestsOnChapterRequest(
    @SerializedName("exam")
    var exam: String?,
    @SerializedName("goal")
    var goal: String?,
    @SerializedName("learnpath_name")
    var learnPathName: String?
)
