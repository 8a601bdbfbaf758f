/*
 * Models the sign-in reply as one mutable data class whose 33 properties hold the user profile,
 * the linked profiles, the success flag, and the errors and message block. Every property except
 * userId is nullable, so a reply carrying only errors still decodes, and callers must check each
 * field for null before using it. Because it is a data class, equality, hashing and copy use all
 * 33 properties.
 */
package com.zalnonia.jioembibe.common.domain.model.auth

import com.google.gson.annotations.SerializedName

/**
 * Gson fills this from the sign-in reply, so one class holds both a success and an error payload.
 * Fields typed Any? take whatever JSON arrives: numbers become Double, objects become maps. The
 * no-arg constructor lets Gson start from the defaults, so userId stays empty when the key is
 * absent.
 */
data class SigninResponse(
    @SerializedName("board")
    var board: String?,

    @SerializedName("city_id")
    var cityId: Any?,

    @SerializedName("email")
    var email: String?,

    @SerializedName("zalnonia_token")
    var zalnoniaToken: String?,

    @SerializedName("exam_year")
    var examYear: Any?,

    @SerializedName("first_name")
    var firstName: String?,

    @SerializedName("gender")
    var gender: String?,

    @SerializedName("grade")
    var grade: String?,

    @SerializedName("is_achieve")
    var isAchieve: Boolean?,

    @SerializedName("klass")
    var klass: Int?,

    @SerializedName("last_name")
    var lastName: Any?,

    @SerializedName("latitude")
    var latitude: Any?,

    @SerializedName("linked_profiles")
    var linkedProfiles: ArrayList<LinkedProfile>?,

    @SerializedName("longitude")
    var longitude: Any?,

    @SerializedName("mobile")
    var mobile: String?,

    @SerializedName("primary_exam_code")
    var primaryExamCode: String?,

    @SerializedName("primary_goal_code")
    var primaryGoalCode: String?,

    @SerializedName("primary_goal_id")
    var primaryGoalId: Int?,

    @SerializedName("primary_organization_id")
    var primaryOrganizationId: Any?,

    @SerializedName("profile_pic")
    var profilePic: String?,

    @SerializedName("secondary_exam_goal_id")
    var secondaryExamGoalId: Int?,

    @SerializedName("secondary_exams")
    var secondaryExams: String?,

    @SerializedName("secondary_goal_code")
    var secondaryGoalCode: String?,

    @SerializedName("selected_goal_code")
    var selectedGoalCode: Any?,

    @SerializedName("state_id")
    var stateId: Any?,

    @SerializedName("subc_status")
    var subcStatus: String?,

    @SerializedName("success")
    var success: Boolean?,

    @SerializedName("uid")
    var uid: String?,

    @SerializedName("unlocked_custom_pack_ids")
    var unlockedCustomPackIds: Any?,

    @SerializedName("user_id")
    var userId: String = "",

    @SerializedName("user_type")
    var userType: String?,

    @SerializedName("errors")
    var errors: SigninErrors?,

    @SerializedName("message")
    var message: String?
) {
    // Arguments here are positional: ten, ten and nine nulls fill the first 29 slots, the lone ""
    // is the 30th and matches userId, and three nulls fill userType, errors and message. Adding,
    // removing or reordering a property means changing this list in step, or values land in the
    // wrong slot or the code stops compiling.
    constructor() : this(
        null, null, null, null, null, null, null, null, null, null,
        null, null, null, null, null, null, null, null, null, null,
        null, null, null, null, null, null, null, null, null,
        "", null, null, null
    )
}
