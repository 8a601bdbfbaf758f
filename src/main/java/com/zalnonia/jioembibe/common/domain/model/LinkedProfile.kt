/*
 * Holds a linked user's profile as parsed by Gson, with each annotated field filled from the JSON
 * key named in its SerializedName. Every field is mutable and most are nullable strings, so keys
 * missing from the JSON leave the defaults shown here. The two Boolean flags at the end have no
 * annotation, so Gson's field naming policy decides their keys instead of a fixed name.
 */
package com.zalnonia.jioembibe.common.domain.model

import com.zalnonia.jioembibe.common.domain.model.auth.Pack
import com.google.gson.annotations.SerializedName

class LinkedProfile {

    @SerializedName("zalnonia_token")
    var zalnonia_token: String? = null

    /**
     * uid, email and mobile start as an empty string rather than null, so an instance built
     * without those keys reads "" for them.
     */
    @SerializedName("uid")
    var uid: String? = ""

    @SerializedName("user_id")
    var userId: String = ""

    @SerializedName("first_name")
    var firstName: String? = null

    @SerializedName("profile_pic")
    var profilePic: String? = null

    @SerializedName("subcStatus")
    var subcStatus: String? = null

    @SerializedName("last_name")
    var lastName: String? = null

    @SerializedName("grade")
    var grade: String? = null

    @SerializedName("board")
    var board: String? = null

    /**
     * The keys board and _board are separate, so both values are kept side by side.
     */
    @SerializedName("_board")
    var _board: String? = null

    @SerializedName("gender")
    var gender: String? = null

    @SerializedName("school")
    var school: String? = null

    @SerializedName("latitude")
    var latitude: String? = null

    @SerializedName("longitude")
    var longitude: String? = null

    @SerializedName("city")
    var city: String? = null

    @SerializedName("city_id")
    var city_id: String? = null

    @SerializedName("state_id")
    var state_id: String? = null

    @SerializedName("primary_exam_code")
    var primary_exam_code: String? = null

    /**
     * The JSON key secondary_goal_code fills a property whose name differs from that key.
     */
    @SerializedName("secondary_goal_code")
    var secondary_exam_goal_id: String? = null

    @SerializedName("primary_goal_code")
    var primary_goal_code: String? = null

    @SerializedName("secondary_exams")
    var secondary_exams: String? = null

    @SerializedName("email")
    var email: String? = ""

    @SerializedName("mobile")
    var mobile: String? = ""

    @SerializedName("user_type")
    var userType: String? = null

    @SerializedName("packs")
    var packs: MutableList<Pack>? = null

    @SerializedName("is_achieve")
    var isAchieve: Boolean = false

    @SerializedName("goals")
    var goals: MutableList<String>? = null

    var examSupported: Boolean = false

    var goalSupported: Boolean = false
}
