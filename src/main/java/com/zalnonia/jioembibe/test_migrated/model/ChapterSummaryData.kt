/*
 * Sorts chapter summary rows into four JSON arrays, one for each performance band.
 */
package com.zalnonia.jioembibe.test_migrated.model

import com.google.gson.annotations.SerializedName

/**
 * Property names match the JSON keys, capitals included; a property can be renamed only if its
 * SerializedName stays the same.
 */
data class ChapterSummaryData (
    @SerializedName("Medium")
    var Medium: ArrayList<ChapterSummaryModel>,
    @SerializedName("Weak")
    var Weak: ArrayList<ChapterSummaryModel>,
    @SerializedName("NotAttempted")
    var NotAttempted: ArrayList<ChapterSummaryModel>,
    @SerializedName("Strong")
    var Strong: ArrayList<ChapterSummaryModel>
)
