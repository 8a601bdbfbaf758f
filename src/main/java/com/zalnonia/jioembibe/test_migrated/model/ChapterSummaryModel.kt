/*
 * Holds one chapter-and-concept row of answer counts and accuracy, which Gson maps from JSON
 * through the SerializedName keys.
 */
package com.zalnonia.jioembibe.test_migrated.model

import com.google.gson.annotations.SerializedName

/**
 * No link between the counts is checked here; for example, attemptedCount plus nonAttemptCount
 * need not equal totalCount, because each value comes as sent. Gson reads accuracy as a whole
 * number, since the field is an Int.
 */
data class ChapterSummaryModel (
    @SerializedName("chapterName")
    var chapterName: String,
    @SerializedName("conceptName")
    var conceptName: String,
    @SerializedName("chapterCode")
    var chapterCode: String,
    @SerializedName("conceptCode")
    var conceptCode: String,
    @SerializedName("correctCount")
    var correctCount: Int,
    @SerializedName("incorrectCount")
    var incorrectCount: Int,
    @SerializedName("nonAttemptCount")
    var nonAttemptCount: Int,
    @SerializedName("attemptedCount")
    var attemptedCount: Int,
    @SerializedName("totalCount")
    var totalCount: Int,
    @SerializedName("accuracy")
    var accuracy: Int,
    @SerializedName("wrongCount")
    var wrongCount: Int,
    @SerializedName("type")
    var type: String
)
