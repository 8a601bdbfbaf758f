/*
 * Holds a Gson-parsed reply made of a reported string and a status flag.
 */
package com.zalnonia.jioembibe.onboarding.domain

import com.google.gson.annotations.SerializedName

/**
 * When a key is missing from the JSON, the field keeps its "" or false default.
 */
data class UserFeedbackResponse(

        @field:SerializedName("reported")
        var reported: String? = "",

        @field:SerializedName("status")
        var status: Boolean? = false
)
