/*
 * Wraps the chapter-wise summary under its single JSON key, so Gson can read a whole response.
 */
package com.zalnonia.jioembibe.test_migrated.model

import com.google.gson.annotations.SerializedName

data class ChapterSummaryResponse (

    @SerializedName("chapterWisePerformanceSummary")
    var chapterWisePerformanceSummary: ChapterSummaryData
)
