/*
 * Models a JSON object that Gson turns into one flat data class of student, class and organisation
 * fields. Each property is bound to its JSON key through SerializedName, so renaming a Kotlin
 * property leaves the wire format unchanged. Nested arrays become lists of
 * OrgSubjectAssociationsItem and FieldsItem.
 */
package com.zalnonia.jioembibe.onboarding.domain

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so a key that is missing or null in the JSON
 * leaves that property null, and callers must null-check each read. The declared types must match
 * the JSON: testAppStudentId, testAppStudentProfileId and level are Int, so a fractional number
 * there makes Gson throw, while id and classId are strings.
 */
data class JoinClassRoomResponse(
    @SerializedName("lastName")
    val lastName: String? = null,
    @SerializedName("examCode")
    val examCode: String? = null,
    @SerializedName("mobileVerified")
    val mobileVerified: Boolean? = null,
    @SerializedName("emailId")
    val emailId: String? = null,
    @SerializedName("testAppStudentId")
    val testAppStudentId: Int? = null,
    @SerializedName("className")
    val className: String? = null,
    @SerializedName("orgType")
    val orgType: String? = null,
    @SerializedName("createdAt")
    val createdAt: String? = null,
    @SerializedName("classId")
    val classId: String? = null,
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("ancestors")
    val ancestors: List<String>? = null,
    @SerializedName("updatedAt")
    val updatedAt: String? = null,
    @SerializedName("testAppStudentProfileId")
    val testAppStudentProfileId: Int? = null,
    @SerializedName("goal")
    val goal: String? = null,
    @SerializedName("goalCode")
    val goalCode: String? = null,
    @SerializedName("level")
    val level: Int? = null,
    @SerializedName("mobile")
    val mobile: String? = null,
    @SerializedName("fullName")
    val fullName: String? = null,
    @SerializedName("rootOrgId")
    val rootOrgId: String? = null,
    @SerializedName("exam")
    val exam: String? = null,
    @SerializedName("whatsAppOpt")
    val whatsAppOpt: Boolean? = null,
    @SerializedName("firstName")
    val firstName: String? = null,
    @SerializedName("emailVerified")
    val emailVerified: Boolean? = null,
    @SerializedName("parentOrgId")
    val parentOrgId: String? = null,
    @SerializedName("personaType")
    val personaType: String? = null,
    @SerializedName("orgSubjectAssociations")
    val orgSubjectAssociations: List<OrgSubjectAssociationsItem>? = null,
    @SerializedName("fields")
    val fields: List<FieldsItem>? = null,
    @SerializedName("status")
    val status: String? = null
)
