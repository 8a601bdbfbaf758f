/*
 * Gson model of a connected profile: each @SerializedName gives the JSON key, so keys like
 * user_details and zalnonia_token fill camelCase properties, linked_profiles fills list and
 * goalExams fills telnoLio.
 */
package com.zalnonia.jioembibe.common.domain.segment

import com.google.gson.annotations.SerializedName

/**
 * Only profileDetails and list have defaults, so a Kotlin caller must pass every other property
 * explicitly, including the nullable skip-password, subscription, trial, goal-exam and vertical
 * fields.
 */
data class ConnectedProfileData(

    @SerializedName("id")
    var id: Int,

    @SerializedName("category")
    var category: String,

    @SerializedName("user_details")
    var userDetails: UserDetail,

    @SerializedName("profile_details")
    var profileDetails: ProfileDetails? = null,

    @SerializedName("zalnonia_token")
    var zalnoniaToken: String,

    @SerializedName("linked_profiles")
    var list: List<NewLinkedProfile>? = null,

    @SerializedName("login_count")
    var loginCount: Int,

    @SerializedName("feature_flags")
    var featureFlags: FeatureFlags,


    @SerializedName("skip_password")
    var skipPassword: Boolean?,

    @SerializedName("skip_password_count")
    var skipPasswordCount: Int?,

    @SerializedName("skip_password_token")
    var skipPasswordToken: String?,

    @SerializedName("subscription")
    var subscription: Subscription?,

    @SerializedName("trial_period")
    var trialPeriod: Int?,

    @SerializedName("goalExams")
    var telnoLio: ArrayList<TelnoLioItem>?,

    @SerializedName("verticals")
    var verticals: ArrayList<String>?
)
