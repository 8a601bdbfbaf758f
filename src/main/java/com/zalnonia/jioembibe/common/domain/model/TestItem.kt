/*
 * Holds one test entry for Gson, which matches each property to the exact JSON key in its
 * SerializedName, so renaming a Kotlin property leaves the JSON keys unchanged.
 */
package com.zalnonia.jioembibe.common.domain.model

import com.google.gson.annotations.SerializedName

/**
 * Every key here is camelCase except testType, which maps to the snake_case key test_type.
 * classReadinessTopics is a List<Any>, so its elements keep whatever generic types Gson gives
 * them, and schedule nests a Schedule object.
 */
data class TestItem(
    @SerializedName("bundleCode")
    var bundleCode: String,
    @SerializedName("classReadinessTopics")
    var classReadinessTopics: List<Any>,
    @SerializedName("duration")
    var duration: Int,
    @SerializedName("id")
    var id: Int,
    @SerializedName("isPasswordProtected")
    var isPasswordProtected: Boolean,
    @SerializedName("isScheduled")
    var isScheduled: Boolean,
    @SerializedName("learningObjectSource")
    var learningObjectSource: String,
    @SerializedName("learningObjectType")
    var learningObjectType: String,
    @SerializedName("questionCount")
    var questionCount: Int,
    @SerializedName("questions")
    var questions: Int,
    @SerializedName("schedule")
    var schedule: Schedule,
    @SerializedName("subject")
    var subject: String,
    @SerializedName("testQualityScore")
    var testQualityScore: Int,
    @SerializedName("testStatus")
    var testStatus: String,
    @SerializedName("testSubType")
    var testSubType: String,
    @SerializedName("test_type")
    var testType: String,
    @SerializedName("thumbUrl")
    var thumbUrl: String,
    @SerializedName("title")
    var title: String,
    @SerializedName("totalMarks")
    var totalMarks: Int,
    @SerializedName("type")
    var type: String
)
