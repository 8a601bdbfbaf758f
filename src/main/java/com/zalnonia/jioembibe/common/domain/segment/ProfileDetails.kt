/*
 * Holds a user profile mapped to and from JSON by Gson, each property bound to its snake_case key
 * through @SerializedName.
 */
package com.zalnonia.jioembibe.common.domain.segment

import com.google.gson.annotations.SerializedName

/**
 * Every String property is nullable and defaults to empty, but meta has no default, so Kotlin
 * callers must pass it.
 */
data class ProfileDetails(

    @SerializedName("gender")
    var gender: String? = "",

    @SerializedName("first_name")
    var first_name: String? = "",

    @SerializedName("last_name")
    var last_name: String? = "",

    @SerializedName("primary_goal")
    var primary_goal: String? = "",

    @SerializedName("primary_exam")
    var primary_exam: String? = "",

    @SerializedName("secondary_goal")
    var secondary_goal: String? = "",

    @SerializedName("secondary_exam")
    var secondary_exam: String? = "",

    @SerializedName("profile_pic")
    var profile_pic: String? = "",

    @SerializedName("meta")
    val meta: Meta?
)
