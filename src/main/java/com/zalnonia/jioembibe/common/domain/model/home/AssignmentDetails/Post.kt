/*
 * Holds a code, duration and question count, each null by default; questionCount maps from the
 * JSON key question_count.
 */
package com.zalnonia.jioembibe.common.domain.model.home.AssignmentDetails

import com.google.gson.annotations.SerializedName

data class Post(
    @SerializedName("code")
    val code: String?=null,
    @SerializedName("duration")
    val duration: Int?=null,
    @SerializedName("question_count")
    val questionCount: Int?=null
)
