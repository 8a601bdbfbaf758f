/*
 * Holds one subject assignment record read from JSON by Gson, with each property bound to the key
 * named in its SerializedName annotation.
 */
package com.zalnonia.jioembibe.onboarding.domain

import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to null, so Kotlin also emits a no-argument constructor; a key absent
 * from the JSON leaves its property null, and the nullable Boolean flags let a missing flag stay
 * distinct from false.
 */
data class OrgSubjectAssociationsItem(
        @SerializedName("gradeId") val gradeId: String? = null,
        @SerializedName("goalCode") val goalCode: String? = null,
        @SerializedName("examCode") val examCode: String? = null,
        @SerializedName("isClassTeacher") val isClassTeacher: Boolean? = null,
        @SerializedName("subject") val subject: String? = null,
        @SerializedName("className") val className: String? = null,
        @SerializedName("section") val section: String? = null,
        @SerializedName("locale") val locale: String? = null,
        @SerializedName("subjectId") val subjectId: String? = null,
        @SerializedName("isLocaleUpdated") val isLocaleUpdated: Boolean? = null,
        @SerializedName("classId") val classId: String? = null,
        @SerializedName("schoolId") val schoolId: String? = null,
        @SerializedName("grade") val grade: String? = null,
        @SerializedName("boardId") val boardId: String? = null,
        @SerializedName("schoolName") val schoolName: String? = null,
        @SerializedName("subjectCode") val subjectCode: String? = null,
        @SerializedName("studentInviteCode") val studentInviteCode: String? = null,
        @SerializedName("board") val board: String? = null)
