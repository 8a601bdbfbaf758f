/*
 * Holds one JSON object as Gson reads it: each property takes the value of the key named in its
 * SerializedName annotation, and the nested objects under testCodes and test_generate_meta become
 * TestCodes and TestGenerateMeta.
 */
package com.zalnonia.jioembibe.common.domain.model.home.AssignmentDetails

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so a key missing from the JSON leaves it null
 * and each read needs a null check; the JSON key _id maps to id.
 */
data class Achieve(
    @SerializedName("classId")
    val classId: String?=null,
    @SerializedName("codes")
    val codes: List<String>?=null,
    @SerializedName("createTime")
    val createTime: Long?=null,
    @SerializedName("examCode")
    val examCode: String?=null,
    @SerializedName("goalCode")
    val goalCode: String?=null,
    @SerializedName("_id")
    val id: String?=null,
    @SerializedName("locale")
    val locale: String?=null,
    @SerializedName("multiple_subject")
    val multipleSubject: Boolean?=null,
    @SerializedName("name")
    val name: String?=null,
    @SerializedName("schoolLearningBundleId")
    val schoolLearningBundleId: String?=null,
    @SerializedName("sessionId")
    val sessionId: String?=null,
    @SerializedName("status")
    val status: String?=null,
    @SerializedName("testCodes")
    val testCodes: TestCodes?=null,
    @SerializedName("test_generate_meta")
    val testGenerateMeta: TestGenerateMeta?=null,
    @SerializedName("userId")
    val userId: Int?=null
)
