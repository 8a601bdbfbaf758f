/*
 * Gson maps one question attempt's JSON onto this data class, including answers, difficulty,
 * marks, timing and tags. Every property is nullable, so a missing key leaves its value null.
 * Properties marked @JvmField compile to public fields with no generated accessors. The explicit
 * get and set methods below give Java callers bean-style access to those same fields.
 */
package com.zalnonia.jioembibe.test_migrated.model.feedback

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Gson reads and writes the backing fields by reflection, so the SerializedName strings must match
 * the JSON keys, not the Kotlin names. For example, t_first_look lands in tFirstLook.
 */
data class Attempt(
    @SerializedName("answer")
    var answer: String?,
    @SerializedName("answerSelectedOption")
    var answerSelectedOption: String?,
    @SerializedName("attemptTypeBadge")
    @JvmField var attemptTypeBadge: String?,
    @Expose
    @SerializedName("attemptedAnswer")
    var attemptedAnswer: AttemptedAnswer?,
    @SerializedName("blendedDifficulty")
    var blendedDifficulty: Int?,
    @SerializedName("correctAnswer")
    var correctAnswer: String?,
    @SerializedName("correctAnswerCsv")
    var correctAnswerCsv: String?,
    @SerializedName("difficultyBand")
    var difficultyBand: String?,
    @SerializedName("explanation")
    var explanation: String?,
    @SerializedName("marks")
    var marks: Double?,
    @SerializedName("primaryConceptCode")
    var primaryConceptCode: String?,
    @SerializedName("questionCode")
    @JvmField var questionCode: String?,
    @SerializedName("questionType")
    var questionType: String?,
    @SerializedName("questionVersion")
    var questionVersion: Int?,
    @SerializedName("sequence")
    var sequence: Int?,
    @SerializedName("t_first_look")
    @JvmField var tFirstLook: Int?,
    @SerializedName("t_first_save")
    @JvmField var tFirstSave: Int?,
    @SerializedName("t_last_look")
    @JvmField var tLastLook: Int?,
    @SerializedName("t_last_save")
    @JvmField var tLastSave: Int?,
    @SerializedName("tags")
    var tags: List<String>?,
    @SerializedName("timeSpent")
    var timeSpent: Double?,
    @SerializedName("subject")
    var subject: String?,
    @SerializedName("timelinessType")
    @JvmField var timelinessType:Int?
) {
    // The attempt read as Java reads it (the scatter graph's builder)
    fun getAttemptTypeBadge() = attemptTypeBadge
    // Writes straight to the public field, so Java code and Gson see the same value.
    fun setAttemptTypeBadge(badge: String?) { attemptTypeBadge = badge }
    fun getQuestionCode() = questionCode
    fun getTFirstLook() = tFirstLook
    fun getTFirstSave() = tFirstSave
    fun getTLastLook() = tLastLook
    fun getTLastSave() = tLastSave
    fun getTimelinessType() = timelinessType
}
