/*
 * Holds one test entry read from JSON by Gson, binding each property to a JSON key through its
 * SerializedName annotation and keeping nested schedule data in a Schedule object.
 */
package com.zalnonia.jioembibe.common.domain.model.embibeliveclasses

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * Keep stops shrinking from renaming or removing the properties Gson reads by reflection. Every
 * property is nullable because a missing key leaves it null. classReadinessTopics, typed
 * List<Any>, receives Gson's generic values such as maps and doubles. Only test_type differs from
 * its property name, testType.
 */
@Keep
data class TestItem(

    @SerializedName("bundleCode") val bundleCode: String?,

    @SerializedName("classReadinessTopics") val classReadinessTopics: List<Any>?,

    @SerializedName("duration") val duration: Int?,

    @SerializedName("id") val id: Int?,

    @SerializedName("learningObjectSource") val learningObjectSource: String?,

    @SerializedName("learningObjectType") val learningObjectType: String?,

    @SerializedName("learnpathName") val learnpathName: String?,

    @SerializedName("lmFormatReferenceId") val lmFormatReferenceId: String?,

    @SerializedName("questionCount") val questionCount: Int?,

    @SerializedName("questions") val questions: Int?,

    @SerializedName("schedule") val schedule: Schedule?,

    @SerializedName("startedAtInMilliSeconds") val startedAtInMilliSeconds: Long?,

    @SerializedName("subject") val subject: String?,

    @SerializedName("testQualityScore") val testQualityScore: Int?,

    @SerializedName("testStatus") val testStatus: String?,

    @SerializedName("testSubType") val testSubType: String?,

    @SerializedName("test_type") val testType: String?,

    @SerializedName("thumbUrl") val thumbUrl: String?,

    @SerializedName("title") val title: String?,

    @SerializedName("totalMarks") val totalMarks: Int?,

    @SerializedName("type") val type: String?,

    @SerializedName("xpath") val xpath: String?
)
