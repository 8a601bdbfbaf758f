/*
 * Holds one test record read from JSON by Gson, with each property tied to its JSON key through
 * @SerializedName, while the nested schedule object is parsed into a CSPSchedule.
 */
package com.zalnonia.jioembibe.common.domain.model.embibeliveclasses

import com.google.gson.annotations.SerializedName

/**
 * Only the key test_type differs from its property name, mapping to testType. Properties typed
 * Any, and the items of classReadinessTopics, hold whatever Gson builds for an untyped value, such
 * as a Double for a number or a map for an object, so readers must check the runtime type. Every
 * property is var, so a parsed instance can be changed in place.
 */
data class Test(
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
    @SerializedName("learnpathName")
    var learnpathName: Any,
    @SerializedName("lmFormatReferenceId")
    var lmFormatReferenceId: Any,
    @SerializedName("questionCount")
    var questionCount: Int,
    @SerializedName("questions")
    var questions: Int,
    @SerializedName("schedule")
    var schedule: CSPSchedule,
    @SerializedName("startedAtInMilliSeconds")
    var startedAtInMilliSeconds: Any,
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
    var type: String,
    @SerializedName("xpath")
    var xpath: Any
)
