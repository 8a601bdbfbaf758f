/*
 * Holds a titled performance view for Gson, with summary rows in list and ChapterInfoResult values
 * keyed by string in result.
 */
package com.zalnonia.jioembibe.test_migrated.model

import com.google.gson.annotations.SerializedName
import com.google.gson.internal.LinkedTreeMap

/**
 * The result map is a Gson LinkedTreeMap, which keeps entries in insertion order.
 */
data class ChapterPerformanceModel (
    @SerializedName("title")
    var title: String,
    @SerializedName("list")
    var list: ArrayList<ChapterSummaryModel>,
    @SerializedName("result")
    var result: LinkedTreeMap<String, ChapterInfoResult>
)
