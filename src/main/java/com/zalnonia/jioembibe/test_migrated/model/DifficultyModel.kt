/*
 * Holds one difficulty level's timing and answer-count statistics, which Gson reads from the JSON
 * keys named in each @SerializedName annotation.
 */
package com.zalnonia.jioembibe.test_migrated.model

import com.google.gson.annotations.SerializedName

/**
 * Every property is non-null and mutable. Ideal times and counts are Long and time-spent values
 * are Float, so the JSON numbers must fit those types.
 */
data class DifficultyModel(
    @SerializedName("idealTime") var idealTime: Long,
    @SerializedName("visitedQuestionsIdealTime") var visitedQuestionsIdealTime: Long,
    @SerializedName("attemptedQuestionsIdealTime") var attemptedQuestionsIdealTime: Long,
    @SerializedName("attemptedTimeSpent") var attemptedTimeSpent: Float,
    @SerializedName("unAttemptedTimeSpent") var unAttemptedTimeSpent: Float,
    @SerializedName("correctCount") var correctCount: Long,
    @SerializedName("inCorrectCount") var inCorrectCount: Long,
    @SerializedName("totalQuestions") var totalQuestions: Long,
    @SerializedName("attemptedCount") var attemptedCount: Long,
    @SerializedName("nonAttemptedCount") var nonAttemptedCount: Long
)
