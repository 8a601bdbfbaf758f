/*
 * Holds a teacher's email, first and last name, id and mobile number as read from JSON.
 */
package com.zalnonia.jioembibe.common.domain.model.liveClass

import com.google.gson.annotations.SerializedName

/**
 * achieveProdValue and teacherIcon have no SerializedName, so Gson matches them by their field
 * names; both default to null.
 */
data class TeacherInfo(
    @SerializedName("emailId")
    val emailId: String = "",

    @SerializedName("firstName")
    var firstName: String,

    @SerializedName("id")
    val id: String = "",

    @SerializedName("lastname")
    var lastname: String,

    @SerializedName("mobile")
    val mobile: String,

    val achieveProdValue: String? = null,
    val teacherIcon: String? = null
)
