/*
 * Gson target for a summary payload that maps each SerializedName key to a non-null Kotlin
 * property. Gson does not enforce Kotlin null-safety, so a missing key can still leave a null in
 * these properties.
 */
package com.zalnonia.jioembibe.test_migrated.model

import com.google.gson.annotations.SerializedName
import com.zalnonia.jioembibe.stylekit.model.Feedback
import report.section.SectionSummaries

data class SummaryResponse(@SerializedName("feedback") var feedback: Feedback,
                           @SerializedName("cutOff") var cutOff: Long,
                           @SerializedName("sectionSummaries") var sectionSummaries : ArrayList<SectionSummaries>,
                           @SerializedName("difficultyWiseSummary") var difficultyWiseSummary: DifficultyWiseSummary,
                           @SerializedName("silverEmbiumsEarned") var silverEmbiumsEarned : Long)
