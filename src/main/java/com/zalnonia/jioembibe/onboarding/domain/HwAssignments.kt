/*
 * Holds one homework assignment record read from or written to JSON through Gson, where each
 * SerializedName gives the JSON key for its property. Nested objects are held in the Achieve and
 * Schedule types, and lists hold plain strings.
 */
package com.zalnonia.jioembibe.onboarding.domain

import com.google.gson.annotations.SerializedName

/**
 * Every property except assignmentName is nullable and defaults to null, so Kotlin callers pass
 * only the fields they have but must always supply assignmentName. All properties are var and can
 * be changed after creation. The generated equals, hashCode and copy cover every constructor
 * property, so two records with the same values compare equal.
 */
data class HwAssignments(
    @SerializedName("questionCount") var questionCount: Int? = null,
    @SerializedName("subject") var subject: String? = null,
    @SerializedName("dueDate") var dueDate: Long? = null,
    @SerializedName("isScheduled") var isScheduled: Boolean? = null,
    @SerializedName("type") var type: String? = null,
    @SerializedName("locale") var locale: String? = null,
    @SerializedName("subjectID") var subjectID: String? = null,
    @SerializedName("videoCount") var videoCount: Int? = null,
    @SerializedName("schoolAssignmentDisplayTag") var schoolAssignmentDisplayTag : String? = null,
    @SerializedName("classId") var classId: String? = null,
    @SerializedName("teacherId") var teacherId: String? = null,
    @SerializedName("isPasswordProtected") var isPasswordProtected: Boolean? = null,
    @SerializedName("timetableId") var timetableId: String? = null,
    @SerializedName("progress") var progress: Int? = null,
    @SerializedName("thumbUrls") var thumbUrls: List<String>? = null,
    @SerializedName("subType") var subType: String? = null,
    @SerializedName("slotId") var slotId: String? = null,
    @SerializedName("id") var id: String? = null,
    @SerializedName("schoolAssignmentId") var schoolAssignmentId: String? = null,
    @SerializedName("schoolId") var schoolId: String? = null,
    @SerializedName("startDate") var startDate: Long? = null,
    @SerializedName("schoolAssignmentTag") var schoolAssignmentTag: String? = null,
    @SerializedName("contentIds") var contentIds: List<String>? = null,
    @SerializedName("assignmentName") var assignmentName: String,
    @SerializedName("kvCodes") var kvCodes: List<String>? = null,
    @SerializedName("achieve") var achieve: Achieve? = null,
    @SerializedName("achieveJourneyStatus") var achieveJourneyStatus: String? = null,
    @SerializedName("schedule") var schedule: Schedule? = null,
    @SerializedName("duration") var duration: Long? = null

)
