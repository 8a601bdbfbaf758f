package com.zalnonia.jioembibe.onboarding.domain

import com.google.gson.annotations.SerializedName

/**
 * Data class representing the Edit Profile API request body
 *
 * @property primaryGoal User's primary exam goal/target
 * @property secondaryGoal User's secondary exam goal/target
 * @property secondaryExamsPreparingFor Secondary exams the user is preparing for
 * @property email User's email address
 * @property mobile User's mobile number
 * @property firstName User's first name
 * @property primaryExamCode Code for the user's primary exam
 * @property profilePic File name of the user's profile picture
 */
data class EditProfileRequest(
    @SerializedName( "primary_goal" )
    var primaryGoal: String? = null,
    @SerializedName( "secondary_goal" )
    var secondaryGoal: String? = null,
    @SerializedName( "secondary_exams_preparing_for" )
    var secondaryExamsPreparingFor: String? = null,
    @SerializedName( "email" )
    var email: String? = null,
    @SerializedName( "mobile" )
    var mobile: String? = null,
    @SerializedName( "first_name" )
    var firstName: String? = null,
    @SerializedName( "primary_exam_code" )
    var primaryExamCode: String? = null,
    @SerializedName( "profile_pic_file_name" )
    var profilePic: String? = null
)
