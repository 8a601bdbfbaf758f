/*
 * Holds one batch entry decoded from JSON by Gson, whose SerializedName annotations tie each JSON
 * key to a Kotlin property, with snake_case keys such as hero_banner and video_id mapped to
 * camelCase names. It is plain data with no behaviour: every field is a mutable var, so code
 * holding an instance can change it after parsing, and the nested test, practise, video and
 * meetingDetails values are decoded through their own model types.
 */
package com.zalnonia.jioembibe.common.domain.model

import com.google.gson.annotations.SerializedName

/**
 * Only video and isFree are typed to accept null. subType is read from either the key subType or
 * subtype; with Gson, if both keys appear in one object, the value read last is kept. As a data
 * class, equals, hashCode and copy cover every constructor property, including the lists.
 */
data class ELCBatchItem(

    @SerializedName("cheatSheetRequired") var cheatSheetRequired: Boolean,
    @SerializedName("classIds") var classIds: List<String>,
    @SerializedName("completionDate") var completionDate: Long,
    @SerializedName("courseIds") var courseIds: List<String>,
    @SerializedName("description") var description: String,
    @SerializedName("endedAt") var endedAt: Long,
    @SerializedName("hero_banner") var heroBanner: String,
    @SerializedName("id") var id: String,
    @SerializedName("instructors") var instructors: List<Long>,
    @SerializedName("test") var test: List<Content>,
    @SerializedName("practise") var practise: List<Practise>,
    @SerializedName("video") var video: List<VideoItem>?,
    @SerializedName("isFree") var isFree: Boolean?,
    @SerializedName("language") var language: String ,
    @SerializedName("lessonIds") var lessonIds: List<String>,
    @SerializedName("maxLimit") var maxLimit: Long,
    @SerializedName("meetingDetails") var meetingDetails: MeetingDetails,
    @SerializedName("minLimit") var minLimit: Long,
    @SerializedName("orgId") var orgId: String,
    @SerializedName("periodNumber") var periodNumber: Long,
    @SerializedName("progress") var progress: Long,
    @SerializedName("scheduledEndTime") var scheduledEndTime: Long,
    @SerializedName("scheduledStartTime") var scheduledStartTime: Long,
    @SerializedName("startDate") var startDate: Long,
    @SerializedName("startedAt") var startedAt: Long,
    @SerializedName("status") var status: String,
    @SerializedName("tenantId") var tenantId: String,
    @SerializedName("thumbnail") var thumbnail: String,
    @SerializedName("title") var title: String,
    @SerializedName("type") var type: String,
    @SerializedName("url") var url: String,
    @SerializedName("version") var version: Long,
    @SerializedName("video_id") var videoId: Long,
    @SerializedName("assignmentStatus") var assignmentStatus: String,
    @SerializedName("classId") var classId: String,
    @SerializedName("createdBy") var createdBy: String,
    @SerializedName("objectid") var objectid: String,
    @SerializedName("schoolAssignmentId") var schoolAssignmentId: String,
    @SerializedName("schoolAssignmentTag") var schoolAssignmentTag: String,
    @SerializedName("schoolId") var schoolId: String,
    @SerializedName("slotId") var slotId: String,
    @SerializedName(value = "subType", alternate = ["subtype"]) var subType: String,
    @SerializedName("subject") var subject: String,
    @SerializedName("teacherId") var teacherId: String,
    @SerializedName("timetableId") var timetableId: String,
    )
