/*
 * Holds one profile record that Gson builds from JSON, with each property bound to its JSON key by
 * @SerializedName, so a Kotlin property can be renamed freely but its annotation string must keep
 * matching the payload. Every property is a nullable var, and a key missing from the JSON leaves
 * its property null. The class is a plain data holder: it has no methods of its own, and any
 * caller can mutate it after parsing.
 */
package com.zalnonia.jioembibe.onboarding.domain

import com.google.gson.annotations.SerializedName

/**
 * Properties typed Any? take whatever JSON shape arrives. With Gson's default handling, objects
 * become maps, arrays become lists, and every number becomes a Double, so "city_id": 12 reads back
 * as 12.0 and needs a cast or conversion before use. Typed properties such as id: Int? or isGuest:
 * Boolean? are checked while parsing, so a mismatched value makes Gson throw instead of storing
 * it. The keys mix styles ("_board", "subcStatus", "userLoginData") and must be kept exactly as
 * written.
 */
data class Resource(
    @SerializedName("ab_version")
    var abVersion: Int?,
    @SerializedName("applied_rankup")
    var appliedRankup: Boolean?,
    @SerializedName("_board")
    var board: Any?,
    @SerializedName("_category")
    var category: Any?,
    @SerializedName("city")
    var city: Any?,
    @SerializedName("city_id")
    var cityId: Any?,
    @SerializedName("cohort")
    var cohort: Any?,
    @SerializedName("dream_colleges")
    var dreamColleges: Any?,
    @SerializedName("email")
    var email: String?,
    @SerializedName("embium_count")
    var embiumCount: Any?,
    @SerializedName("encrypted_password")
    var encryptedPassword: Any?,
    @SerializedName("exam_code")
    var examCode: Any?,
    @SerializedName("exam_id")
    var examId: Any?,
    @SerializedName("exam_year")
    var examYear: Any?,
    @SerializedName("first_name")
    var firstName: String?,
    @SerializedName("gender")
    var gender: Any?,
    @SerializedName("goal_code")
    var goalCode: String?,
    @SerializedName("grade")
    var grade: Any?,
    @SerializedName("guardian_type")
    var guardianType: Any?,
    @SerializedName("highest_product")
    var highestProduct: Any?,
    @SerializedName("id")
    var id: Int?,
    @SerializedName("institute")
    var institute: Any?,
    @SerializedName("is_achieve")
    var isAchieve: Boolean?,
    @SerializedName("is_fiber_child")
    var isFiberChild: Boolean?,
    @SerializedName("is_guest")
    var isGuest: Boolean?,
    @SerializedName("jump_pack_id")
    var jumpPackId: Any?,
    @SerializedName("klass")
    var klass: Any?,
    @SerializedName("last_name")
    var lastName: Any?,
    @SerializedName("latitude")
    var latitude: Any?,
    @SerializedName("logout_redirect")
    var logoutRedirect: Any?,
    @SerializedName("longitude")
    var longitude: Any?,
    @SerializedName("mandatory_reset_password")
    var mandatoryResetPassword: Boolean?,
    @SerializedName("master_login")
    var masterLogin: Any?,
    @SerializedName("mobile")
    var mobile: String?,
    @SerializedName("parent_email")
    var parentEmail: Any?,
    @SerializedName("parent_mobile")
    var parentMobile: Any?,
    @SerializedName("parent_name")
    var parentName: Any?,
    @SerializedName("physical_disability")
    var physicalDisability: Boolean?,
    @SerializedName("pincode")
    var pincode: Any?,
    @SerializedName("primary_exam_code")
    var primaryExamCode: Any?,
    @SerializedName("primary_goal_code")
    var primaryGoalCode: String?,
    @SerializedName("primary_goal_id")
    var primaryGoalId: Int?,
    @SerializedName("primary_organization_id")
    var primaryOrganizationId: Any?,
    @SerializedName("profile_pic")
    var profilePic: String?,
    @SerializedName("provider")
    var provider: String?,
    @SerializedName("rankup_pack_id")
    var rankupPackId: Any?,
    @SerializedName("school")
    var school: Any?,
    @SerializedName("secondary_exam_goal_id")
    var secondaryExamGoalId: Any?,
    @SerializedName("secondary_exams_preparing_for")
    var secondaryExamsPreparingFor: Any?,
    @SerializedName("selected_goal_code")
    var selectedGoalCode: Any?,
    @SerializedName("selected_goal_id")
    var selectedGoalId: Int?,
    @SerializedName("state_id")
    var stateId: Any?,
    @SerializedName("status")
    var status: Any?,
    @SerializedName("stream_ids")
    var streamIds: Any?,
    @SerializedName("subcStatus")
    var subcStatus: Any?,
    @SerializedName("uid")
    var uid: String?,
    @SerializedName("unlocked_custom_pack_ids")
    var unlockedCustomPackIds: Any?,
    @SerializedName("user_id")
    var userId: Any?,
    @SerializedName("userLoginData")
    var userLoginData: Any?,
    @SerializedName("user_type")
    var userType: Any?,
    @SerializedName("verified_email")
    var verifiedEmail: Any?,
    @SerializedName("verified_mobile")
    var verifiedMobile: Any?
)
