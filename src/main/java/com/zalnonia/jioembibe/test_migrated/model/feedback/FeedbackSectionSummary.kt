/*
 * Holds one named section's feedback figures, read from JSON by Gson and stored as an ObjectBox
 * entity: answer-kind counts, marks scored against total marks, and time spent as text.
 */
package com.zalnonia.jioembibe.test_migrated.model.feedback

import com.google.gson.annotations.SerializedName

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

/**
 * Only feedBackId has a default, so there is no no-argument constructor. Because its id is
 * assignable, the caller sets the stored key.
 */
@Entity
data class FeedbackSectionSummary(
    @Id(assignable = true) var feedBackId: Long=0,
    @SerializedName("incorrectCount") var incorrectCount: Int?,
    @SerializedName("marksScored") var marksScored: Double?,
    @SerializedName("name") var name: String?,
    @SerializedName("otcCount") var otcCount: Int?,
    @SerializedName("otiCount") var otiCount: Int?,
    @SerializedName("perfectCount") var perfectCount: Int?,
    @SerializedName("timeSpent") var timeSpent: String?,
    @SerializedName("tooFastCorrectCount") var tooFastCorrectCount: Int?,
    @SerializedName("totalMarks") var totalMarks: Double?,
    @SerializedName("wastedCount") var wastedCount: Int?
)
