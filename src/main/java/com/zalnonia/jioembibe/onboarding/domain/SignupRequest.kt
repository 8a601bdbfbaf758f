/*
 * Models a signup request; Gson maps each property to the snake_case key named in its
 * @SerializedName.
 */
package com.zalnonia.jioembibe.onboarding.domain

import com.google.gson.annotations.SerializedName

/**
 * All thirteen fields are nullable vars with no defaults, so each must be passed, possibly as
 * null, and may be reassigned later; primaryGoal and secondaryGoal travel as goal_code and
 * secondary_goal_code.
 */
data class SignupRequest(
    @SerializedName("fiber_user")
    var fiberUser: Boolean?,
    @SerializedName("first_name")
    var firstName: String?,
    @SerializedName("flag")
    var flag: String?,
    @SerializedName("email")
    var email: String?,
    @SerializedName("password")
    var password: String?,
    @SerializedName("profile_pic_file_name")
    var profilePicFileName: String?,
    @SerializedName("user_type")
    var userType: String?,
    @SerializedName("mobile")
    var mobile: String?,
    @SerializedName("goal_code")
    var primaryGoal: String?,
    @SerializedName("primary_exam_code")
    var primaryExam: String?,
    @SerializedName("current_grade")
    var currentGrade: String?,
    @SerializedName("secondary_goal_code")
    var secondaryGoal: String?,
    @SerializedName("secondary_exam_code")
    var secondaryExam: String?
)
