/*
 * Holds one school record as read from JSON by Gson, with fields covering assignment details,
 * class scheduling, content and audit data. Each property maps to a JSON key through its
 * SerializedName annotation, so keys with other spellings still bind, as
 * "defaultLocale_en_available" fills defaultLocaleEnAvailable. Every property is nullable, so a
 * key absent from the payload leaves that property null rather than failing parsing. Nested values
 * reuse Achieve, School, Teacher, MyClassesContent and MyClassesLocale, which Gson fills the same
 * way.
 */
package com.zalnonia.jioembibe.common.domain.model

import androidx.annotation.Keep
import com.zalnonia.jioembibe.common.domain.model.home.AssignmentDetails.Achieve
import com.google.gson.annotations.SerializedName

/**
 * Keep stops code shrinking from removing or renaming this class and its fields, which Gson finds
 * by reflection. Without it, a release build could parse nothing into these properties. Renaming a
 * SerializedName value changes which JSON key a property reads.
 */
@Keep
data class MySchoolData(
    @SerializedName("achieve")
    val achieve: Achieve?,
    @SerializedName("assignmentName")
    val assignmentName: String?,
    @SerializedName("classId")
    val classId: String?,
    @SerializedName("id")
    val id: String?,
    @SerializedName("locale")
    val locale: String?,
    @SerializedName("progress")
    val progress: Int?,
    @SerializedName("schoolAssignmentId")
    val schoolAssignmentId: String?,
    @SerializedName("schoolAssignmentTag")
    val schoolAssignmentTag: String?,
    @SerializedName("slotId")
    val slotId: String?,
    @SerializedName("startDate")
    val startDate: Long?,
    @SerializedName("dueDate")
    val dueDate: Long?,
    @SerializedName("subject")
    val subject: String?,
    @SerializedName("subjectID")
    val subjectID: String?,
    @SerializedName("teacherId")
    val teacherId: String?,
    @SerializedName("thumbUrls")
    val thumbUrls: List<String>?,
    @SerializedName("timetableId")
    val timetableId: String?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("videoCount")
    val videoCount: Int?,
    @SerializedName("questionCount")
    val questionCount: Int?,
    @SerializedName("duration")
    val duration: Int?,
    @SerializedName("applicableFor")
    val applicableFor: List<String>?,
    @SerializedName("school")
    val school: List<School>?,
    @SerializedName("teacher")
    val teacher: List<Teacher>?,
    @SerializedName("content")
    val content: MyClassesContent?,
    @SerializedName("createdAt")
    val createdAt: Long?,
    @SerializedName("createdBy")
    val createdBy: String?,
    @SerializedName("defaultLocale_en_available")
    val defaultLocaleEnAvailable: Boolean?,
    @SerializedName("defaultServe_locale")
    val defaultServeLocale: String?,
    @SerializedName("endTime")
    val endTime: Long?,
    @SerializedName("locales")
    val locales: List<MyClassesLocale>?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("startTime")
    val startTime: Long?,
    @SerializedName("status")
    val status: String?,
    @SerializedName("tenantId")
    val tenantId: String?,
    @SerializedName("updatedAt")
    val updatedAt: Long?,
    @SerializedName("updatedBy")
    val updatedBy: String?,
    @SerializedName("reward")
    val reward: Long?,
    @SerializedName("statusIcon")
    val statusIcon: String?,
    @SerializedName("topics")
    val topics: List<String>?
)
