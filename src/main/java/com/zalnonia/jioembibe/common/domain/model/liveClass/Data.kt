/*
 * Describes one live class read from JSON: its timing, reward, subject, teacher, school and
 * metadata lists, topics and a free flag.
 */
package com.zalnonia.jioembibe.common.domain.model.liveClass

import com.zalnonia.jioembibe.common.domain.model.School

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("classDuration")
    val classDuration: String,
    @SerializedName("endTime")
    val endTime: Long,
    @SerializedName("id")
    val id: String,
    @SerializedName("image")
    val image: Any,
    @SerializedName("metaData")
    val metaData: List<MetaData>,
    @SerializedName("numberOfStudents")
    val numberOfStudents: Int,
    @SerializedName("reward")
    val reward: Int,
    @SerializedName("school")
    val school: List<School>,
    @SerializedName("startTime")
    val startTime: Long,
    @SerializedName("status")
    val status: String,
    @SerializedName("studentStatus")
    val studentStatus: String,
    @SerializedName("subject")
    val subject: String,
    @SerializedName("subjectCode")
    val subjectCode: String,
    @SerializedName("teacher")
    val teacher: List<Teacher>,
    @SerializedName("topics")
    val topics: List<String>,
    @SerializedName("title")
    val title: String,
    @SerializedName("isFree")
    val isFree: Boolean? = false
)
