/*
 * Describes one class session as Gson reads it from JSON: each property is tied to a JSON key by
 * its annotation, and every property is mutable and nullable, so absent or null keys leave gaps
 * that readers must check.
 */
package com.zalnonia.jioembibe.common.domain.model.embibeliveclasses

import com.google.gson.annotations.SerializedName

/**
 * Because every constructor parameter has a default, Kotlin also gives this class a no-argument
 * constructor that Gson can use. Missing keys then keep their defaults; for example, isFree stays
 * false when absent but becomes null on an explicit JSON null. scheduledEndTime is also filled
 * from the alternate key; if both keys appear, the one read last wins.
 */
data class DemoClasse(

    @SerializedName("cheatSheetRequired")
    var cheatSheetRequired: Boolean? = null,

    @SerializedName("classIds")
    var classIds: List<String>? = null,

    @SerializedName("courseIds")
    var courseIds: List<String>? = null,

    @SerializedName("description")
    var description: String? = null,

    @SerializedName("hero_banner")
    var heroBanner: String? = null,

    @SerializedName("id")
    var id: String? = null,

    @SerializedName("instructors")
    var instructors: List<Int>? = null,

    @SerializedName("isFree")
    var isFree: Boolean? = false,

    @SerializedName("language")
    var language: String? = null,

    @SerializedName("lessonIds")
    var lessonIds: List<String>? = null,

    @SerializedName("maxLimit")
    var maxLimit: Int? = null,

    @SerializedName("meetingDetails")
    var meetingDetails: MeetingDetails? = null,

    @SerializedName("minLimit")
    var minLimit: Int? = null,

    @SerializedName("orgId")
    var orgId: String? = null,

    @SerializedName("periodNumber")
    var periodNumber: Int? = null,

    @SerializedName(value = "scheduledEndTime", alternate = ["CSPCoursesResponsedEndTime"])
    var scheduledEndTime: Long? = null,

    @SerializedName("scheduledStartTime")
    var scheduledStartTime: Long? = null,

    @SerializedName("status")
    var status: String? = null,

    @SerializedName("subtype")
    var subtype: String? = null,

    @SerializedName("tenantId")
    var tenantId: String? = null,

    @SerializedName("thumbnail")
    var thumbnail: String? = null,

    @SerializedName("title")
    var title: String? = null,

    @SerializedName("type")
    var type: String? = null,

    @SerializedName("url")
    var url: String? = null,

    @SerializedName("version")
    var version: Int? = null
)
