/*
 * Holds one question record parsed by Gson from JSON, with each property bound to its snake_case
 * key by @SerializedName. It is Parcelable so it can be passed between Android components.
 * Parcelize generates the parcel code from the constructor properties, so adding a property
 * changes the JSON mapping and the parcel layout together.
 */
package com.zalnonia.jioembibe.common.domain.model

import android.os.Parcelable
import com.zalnonia.jioembibe.common.domain.model.testfbquestions.LearningMapX
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes and reads the properties in constructor order. The tags default of null applies
 * only to Kotlin constructor calls.
 */
@Parcelize
data class QuestionResponseResult(
    @SerializedName("correct_answer_csv")
    val correct_answer_csv: String,
    @SerializedName("difficulty_band")
    val difficulty_band: String,
    @SerializedName("difficulty_level")
    val difficulty_level: String,
    @SerializedName("code")
    val code: String,
    @SerializedName("hints")
    val hints: List<Hints>,
    @SerializedName("question_code")
    val question_code: String,
    @SerializedName("answers")
    val answers: List<Answers>,
    @SerializedName("language")
    val language: String,
    @SerializedName("allow_voice_input")
    val allow_voice_input: Boolean,
    @SerializedName("body")
    val body: String,
    @SerializedName("version")
    val version: String,
    @SerializedName("learning_map")
    val learning_map: LearningMapX,
    @SerializedName("tags")
    val tags: List<String>? = null,
    @SerializedName("bloom_level")
    val bloom_level: String,
    @SerializedName("content_type")
    val content_type: String,
    @SerializedName("category")
    val category: String,
    @SerializedName("answer_explanation")
    val answer_explanation: AnswerExplanation,
    @SerializedName("unique_code")
    val unique_code: String,
    @SerializedName("ideal_time")
    val ideal_time: String,
    @SerializedName("subject")
    val subject: String,
    @SerializedName("solveWithUs")
    val solveWithUs: Boolean,
    @SerializedName("all_swu_steps")
    val all_swu_steps: List<AllSwuSteps>
):Parcelable
