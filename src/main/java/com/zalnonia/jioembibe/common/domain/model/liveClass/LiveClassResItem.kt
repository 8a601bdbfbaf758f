/*
 * Holds one live class decoded by Gson, nesting learning maps, lesson details and teacher details.
 */
package com.zalnonia.jioembibe.common.domain.model.liveClass

import com.google.gson.annotations.SerializedName

/**
 * Properties are non-null in Kotlin, but Gson sets fields without Kotlin's null checks, so a key
 * missing from the JSON can still leave null here. startTime and endTime are Int, so larger JSON
 * numbers fail to parse.
 */
data class LiveClassResItem(
    @SerializedName("classId")
    val classId: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("endTime")
    val endTime: Int,
    @SerializedName("grade")
    val grade: String,
    @SerializedName("id")
    val id: String,
    @SerializedName("learningMap")
    val learningMap: List<LiveClassLearningMap>,
    @SerializedName("lessonInfo")
    val lessonInfo: LessonInfo,
    @SerializedName("onGoing")
    val onGoing: Boolean,
    @SerializedName("section")
    val section: String,
    @SerializedName("startTime")
    val startTime: Int,
    @SerializedName("subject")
    val subject: String,
    @SerializedName("teacherInfo")
    val teacherInfo: TeacherInfo,
    @SerializedName("title")
    val title: String
)
