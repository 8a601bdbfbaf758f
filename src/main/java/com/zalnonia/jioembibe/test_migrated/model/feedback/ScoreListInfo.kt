/*
 * Stores one feedback score summary, read from JSON through Gson and saved as an ObjectBox entity
 * keyed by feedBackId.
 */
package com.zalnonia.jioembibe.test_migrated.model.feedback

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

/**
 * The id is assignable, so ObjectBox stores the feedBackId the code sets instead of only
 * generating its own.
 */
@Entity
data class ScoreListInfo(
    @Id(assignable = true) var feedBackId: Long = 0,
    @SerializedName("avgScore") var avgScore: Double?,
    @SerializedName("cutOffScore") var cutOffScore: Int?,
    @SerializedName("goodScore") var goodScore: Double?,
    @SerializedName("grade") var grade: String?,
    @SerializedName("maxScore") var maxScore: Double?,
    @SerializedName("myScore") var myScore: Double?,
    @Expose @SerializedName("sectionSummaryList") var sectionSummaryList: List<FeedbackSectionSummary>?,
    @SerializedName("tqs") var tqs: String?
)
