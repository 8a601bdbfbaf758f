/*
 * Gson model of one classroom entry, carrying exam, goal, institute branding and subject details,
 * with every field optional.
 */
package com.zalnonia.jioembibe.onboarding.domain

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so a key missing from the JSON keeps its default: null for all
 * fields except theme, which falls back to an empty string. The JSON keys instituteColour and
 * orgSubjectAssociations are read into theme and subjects.
 */
data class ClassDataItem(
  @field:SerializedName("exam") val exam: String? = null,
  @field:SerializedName("classId") val classId: String? = null,
  @field:SerializedName("goal") val goal: String? = null,
  @field:SerializedName("examCode") val examCode: String? = null,
  @field:SerializedName("goalCode") val goalCode: String? = null,
  @field:SerializedName("testAppAccountId") val testAppAccountId: Int? = null,
  @field:SerializedName("testAppStudentId") val testAppStudentId: Int? = null,
  @field:SerializedName("className") val className: String? = null,
  @field:SerializedName("rootOrgId") val rootOrgId: String? = null,
  @field:SerializedName("instituteLogo") val instituteLogo: String? = null,
  @field:SerializedName("status") val status: String? = null,
  @field:SerializedName("instituteName") val instituteName: String? = null,
  @field:SerializedName("instituteColour") val theme: String = "",
  @field:SerializedName("orgSubjectAssociations") val subjects: List<Subject>? = null
)
