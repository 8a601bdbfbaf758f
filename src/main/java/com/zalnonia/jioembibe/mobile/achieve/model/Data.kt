/*
 * Holds score and activity figures that Gson reads from JSON using the annotated keys. Every field
 * is nullable, so callers must check each one before use.
 */
package com.zalnonia.jioembibe.mobile.achieve.model

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("achieved_score")
    var achievedScore: String?,
    @SerializedName("activities")
    var activities: List<Activity>?,
    @SerializedName("diagnosed_score")
    var diagnosedScore: String?,
    @SerializedName("predicted_score")
    var predictedScore: String?,
    @SerializedName("questions")
    var questions: Int?,
    @SerializedName("start_mastery")
    var startMastery: Double?,
    @SerializedName("total_duration")
    var totalDuration: Int?,
    @SerializedName("videos")
    var videos: Int?
)
