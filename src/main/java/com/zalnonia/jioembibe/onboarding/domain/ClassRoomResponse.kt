/*
 * Gson model of a single classroom record with its invite code, school, exam and institute
 * branding; every field is nullable and defaults to null.
 */
package com.zalnonia.jioembibe.onboarding.domain

import com.google.gson.annotations.SerializedName

/**
 * Unlike ClassDataItem, subjects here are plain strings and the institute colour stays nullable.
 */
data class ClassRoomResponse(
  @field:SerializedName("classId") val classId: String? = null,
  @field:SerializedName("instituteColour") val instituteColour: String? = null,
  @field:SerializedName("inviteCode") val inviteCode: String? = null,
  @field:SerializedName("schoolId") val schoolId: String? = null,
  @field:SerializedName("examName") val examName: String? = null,
  @field:SerializedName("subjects") val subjects: List<String>? = null,
  @field:SerializedName("instituteLogoLink") val instituteLogoLink: String? = null,
  @field:SerializedName("className") val className: String? = null,
  @field:SerializedName("schoolName") val schoolName: String? = null
)
