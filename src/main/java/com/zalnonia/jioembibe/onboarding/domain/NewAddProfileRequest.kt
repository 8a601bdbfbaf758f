/*
 * Request body for adding a profile, with contact details, names, primary and secondary exam and
 * goal choices, a profile picture value and a meta object, all nullable and mutable so callers can
 * fill them in step by step.
 */
package com.zalnonia.jioembibe.onboarding.domain

import com.zalnonia.jioembibe.common.domain.segment.Meta
import com.google.gson.annotations.SerializedName

/**
 * The meta field is the Meta from common.domain.segment, not the paging Meta in this package.
 */
data class NewAddProfileRequest(
    @SerializedName("email")
    var email: String? = null,
    @SerializedName("mobile")
    var mobile: String? = null,
    @SerializedName("first_name")
    var firstName: String? = null,
    @SerializedName("last_name")
    var lastName: String? = null,
    @SerializedName("secondary_exam")
    var secondaryExam: String? = null,
    @SerializedName("secondary_goals")
    var secondaryGoal: String? = null,
    @SerializedName("primary_exam")
    var primaryExam: String? = null,
    @SerializedName("primary_goal")
    var primaryGoal: String? = null,
    @SerializedName("profile_pic")
    var profilePic: String? = null,
    @SerializedName("meta")
    var meta: Meta? = null
)
