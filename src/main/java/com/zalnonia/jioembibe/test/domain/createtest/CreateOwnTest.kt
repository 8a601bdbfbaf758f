/*
 * Describes a test that the user builds, in the shape Gson maps to and from JSON. Each property is
 * tied to its snake_case key by @SerializedName. testFormat is the only property typed as non-null
 * with no default, so Kotlin callers must supply a TestFormat.
 */
package com.zalnonia.jioembibe.test.domain.createtest

import androidx.annotation.Keep

import com.zalnonia.jioembibe.test.domain.chapter.TestFormat
import com.google.gson.annotations.SerializedName

import app.marking.MarkingScheme

@Keep
data class CreateOwnTest(
    @SerializedName("created_at")
    var createdAt: String?,
    @SerializedName("difficulty_level")
    var difficultyLevel: String?,
    @SerializedName("duration")
    var duration: Int?,
    @SerializedName("exam_code")
    var examCode: String?,
    @SerializedName("language")
    var language: String?,
    @SerializedName("last_modified_at")
    var lastModifiedAt: String?,
    @SerializedName("name")
    var name: String?,
    @SerializedName("is_quick_test")
    var is_quick_test: Boolean?,
    @SerializedName("question_count")
    var questionCount: Int?,
    @SerializedName("resource_type")
    var resourceType: String?,
    @SerializedName("source")
    var source: String?,
    @SerializedName("marking_scheme")
    var marking_scheme: MarkingScheme?,
    @SerializedName("callback")
    var callback: String?,
    @SerializedName("format_reference")
    var formatReference: String?,
    @SerializedName("learnpath_name")
    var learnpathName: String?,
    @SerializedName("organization_id")
    var organizationId: Int?,
    @SerializedName("test_name")
    var testName: String?,
    @SerializedName("version")
    var version: String?,
    @SerializedName("test_format")
    val testFormat: TestFormat,
    @SerializedName("exam_id")
    val examId: Int?,
    @SerializedName("pre_req_exams")
    val preReqExams: List<String>? = mutableListOf()
)
