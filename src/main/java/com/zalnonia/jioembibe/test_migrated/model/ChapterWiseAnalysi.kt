package com.zalnonia.jioembibe.test_migrated.model

import com.google.gson.annotations.SerializedName

/**
 * One chapter of a test analysis: its name and its performance in each test.
 */
data class ChapterWiseAnalysi(
    @SerializedName("name") var name: String? = null,
    @SerializedName("performance") var performance: List<Performance>? = null
)
