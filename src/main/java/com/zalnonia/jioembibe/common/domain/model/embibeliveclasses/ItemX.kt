/*
 * Holds one record read from JSON by Gson, with each property bound to its JSON key through
 * @SerializedName. Nested LiveStreamDetails and MeetingDetails objects and lists of Practise, Test
 * and Video are filled in during the same deserialization pass. The class has no methods of its
 * own, so callers read and overwrite its var properties directly.
 */
package com.zalnonia.jioembibe.common.domain.model.embibeliveclasses

import com.google.gson.annotations.SerializedName

/**
 * Most property names match their JSON keys exactly. The keys hero_banner and video_id map to
 * camelCase names, and subType and subtype are two separate keys held in two distinct properties.
 * Only the last four properties are declared nullable, and no property has a default value.
 * Because this is a data class, equals, hashCode and copy cover every constructor property. Since
 * those properties are var, changing one after the object is stored in a hash-based set or map
 * changes its hash code.
 */
data class ItemX(
    @SerializedName("assignmentName")
    var assignmentName: String,
    @SerializedName("assignmentStatus")
    var assignmentStatus: String,
    @SerializedName("cheatSheetRequired")
    var cheatSheetRequired: Boolean,
    @SerializedName("classId")
    var classId: String,
    @SerializedName("classIds")
    var classIds: List<String>,
    @SerializedName("completionDate")
    var completionDate: Long,
    @SerializedName("courseIds")
    var courseIds: List<String>,
    @SerializedName("createdBy")
    var createdBy: String,
    @SerializedName("description")
    var description: String,
    @SerializedName("endedAt")
    var endedAt: Long,
    @SerializedName("hero_banner")
    var heroBanner: String,
    @SerializedName("id")
    var id: String,
    @SerializedName("instructors")
    var instructors: List<Int>,
    @SerializedName("isFree")
    var isFree: Boolean,
    @SerializedName("language")
    var language: String,
    @SerializedName("lessonIds")
    var lessonIds: List<String>,
    @SerializedName("liveStreamDetails")
    var liveStreamDetails: LiveStreamDetails,
    @SerializedName("locale")
    var locale: String,
    @SerializedName("maxLimit")
    var maxLimit: Int,
    @SerializedName("meetingDetails")
    var meetingDetails: MeetingDetails,
    @SerializedName("minLimit")
    var minLimit: Int,
    @SerializedName("objectid")
    var objectid: String,
    @SerializedName("orgId")
    var orgId: String,
    @SerializedName("periodNumber")
    var periodNumber: Int,
    @SerializedName("practise")
    var practise: List<Practise>,
    @SerializedName("progress")
    var progress: Int,
    @SerializedName("scheduledEndTime")
    var scheduledEndTime: Long,
    @SerializedName("scheduledStartTime")
    var scheduledStartTime: Long,
    @SerializedName("schoolAssignmentId")
    var schoolAssignmentId: String,
    @SerializedName("schoolAssignmentTag")
    var schoolAssignmentTag: String,
    @SerializedName("schoolId")
    var schoolId: String,
    @SerializedName("slotId")
    var slotId: String,
    @SerializedName("startDate")
    var startDate: Long,
    @SerializedName("startedAt")
    var startedAt: Long,
    @SerializedName("status")
    var status: String,
    @SerializedName("subType")
    var subType: String,
    @SerializedName("subject")
    var subject: String,
    @SerializedName("subtype")
    var subtype: String,
    @SerializedName("teacherId")
    var teacherId: String,
    @SerializedName("tenantId")
    var tenantId: String,
    @SerializedName("test")
    var test: List<Test>,
    @SerializedName("thumbnail")
    var thumbnail: String,
    @SerializedName("timetableId")
    var timetableId: String,
    @SerializedName("title")
    var title: String,
    @SerializedName("type")
    var type: String,
    @SerializedName("url")
    var url: String,
    @SerializedName("version")
    var version: Int,
    @SerializedName("video")
    var video: List<Video>,
    @SerializedName("video_id")
    var videoId: Int,
    @SerializedName("classEndDate")
    var classEndDate: Long?,
    @SerializedName("questionCount")
    var questionCount: Int?,
    @SerializedName("thumbUrls")
    var thumbUrls: List<String>?,
    @SerializedName("videoCount")
    var videoCount: Int?,

)
