/*
 * Holds the attempt feedback for one test as an object that Gson fills from JSON and ObjectBox
 * stores as an entity keyed by feedBackId. Each property takes its value from the JSON key named
 * in its @SerializedName. Counts of correct, incorrect and unattempted answers are integers, and
 * the timing and accuracy figures are doubles.
 */
package com.zalnonia.jioembibe.test_migrated.model.feedback

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

@Entity
class FeedbackAttemptsResponse(
    @Id(assignable = true)
    var feedBackId: Long = 0,
    @SerializedName("actionReplay")
    @Expose
    var actionReplay: ActionReplay? = null,
    @SerializedName("attempts")
    @Expose
    var attempts: List<Attempt>? = null,
    @SerializedName("scoreListInfo")
    @Expose
    var scoreListInfo: ScoreListInfo? = null,
    @SerializedName("startedAtInMilliSec")
    var startedAtInMilliSec: Long? = null,
    @SerializedName("testCode")
    var testCode: String? = null,
    @SerializedName("answeredMinutes")
    var answeredMinutes: Double?,
    @SerializedName("minutesUsedPerQuestion")
    var minutesUsedPerQuestion: Double?,
    @SerializedName("nonAttemptTimeInMin")
    var nonAttemptTimeInMin: Double?,
    @SerializedName("otcMinutes")
    var otcMinutes: Double?,
    @SerializedName("otiMinutes")
    var otiMinutes: Double?,
    @SerializedName("paperLookTimeInMinutes")
    var paperLookTimeInMinutes: Double?,
    @SerializedName("firstLookAccuracy")
    var firstLookAccuracy: Double?,
    @SerializedName("unattempted")
    var unattempted: Int?,
    @SerializedName("incorrectAttempts")
    var incorrectAttempts: Int?,
    @SerializedName("correctAttempts")
    var correctAttempts: Int?,
    @SerializedName("overTimeUnattemptedInMin")
    var overtimeUnattemptedTimeInMin: Double?
)
