/*
 * Gson-mapped payload carrying a nullable learnmap_id and subject under those same JSON keys.
 */
package com.zalnonia.jioembibe.learn.domain

import com.google.gson.annotations.SerializedName

data class PracticeOnChapterRequest(
    @SerializedName("learnmap_id")
    var learnmap_id: String?,
    @SerializedName("subject")
    var subject: String?
)
