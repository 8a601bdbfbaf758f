/*
 * Carries a user's linked profile, which Gson maps to and from JSON, and its mutable properties
 * can be set or changed after parsing. Most fields are nullable strings. Reading klass in Kotlin
 * gives 10 in place of null, but Gson reads and writes the backing field, so it still sees the
 * stored null.
 */
package com.zalnonia.jioembibe.test_migrated.model

import com.google.gson.annotations.SerializedName

class LinkedProfile {

    @SerializedName("uid")
    var uid: String? = ""

    @SerializedName("user_id")
    var userId: String = ""

    @SerializedName("last_name")
    var lastName: String? = null

    /**
     * Bound to the secondary_goal_code key, although the property name says exam goal id.
     */
    @SerializedName("secondary_goal_code")
    var secondary_exam_goal_id: String? = null

    @SerializedName("email")
    var email: String? = ""

    @SerializedName("state_id")
    var state_id: String? = null

    @SerializedName("mobile")
    var mobile: String? = ""

    @SerializedName("primary_exam_code")
    var primary_exam_code: String? = null

    @SerializedName("primary_goal_code")
    var primary_goal_code: String? = null

    @SerializedName("secondary_exams")
    var secondary_exams: String? = null

    @SerializedName("primary_goal_id")
    var primary_goal_id: String? = null

    /**
     * Maps the separate _board key, while the board key further down fills a different property.
     */
    @SerializedName("_board")
    var _board: String? = null

    @SerializedName("city")
    var city: String? = null

    @SerializedName("first_name")
    var firstName: String? = null

    @SerializedName("longitude")
    var longitude: String? = null

    @SerializedName("latitude")
    var latitude: String? = null

    @SerializedName("city_id")
    var city_id: String? = null

    // Falls back to class 10 when no class is set
    @SerializedName("klass")
    var klass: Int? = null
        get() = field ?: 10

    @SerializedName("school")
    var school: String? = null

    @SerializedName("grade")
    var grade: String? = null

    @SerializedName("gender")
    var gender: String? = null

    @SerializedName("board")
    var board: String?= null


    @SerializedName("user_type")
    var userType: String? = null

    @SerializedName("profile_pic")
    var profilePic: String? = null

    @SerializedName("goals")
    var goals: List<String>? = null

    @SerializedName("packs")
    var packs: List<Pack>? = null

    @SerializedName("subcStatus")
    var subcStatus: String? =  null

    var goalSupported : Boolean = false
    var examSupported : Boolean = false

    @SerializedName("zalnonia_token")
    var zalnonia_token : String? = null
}
