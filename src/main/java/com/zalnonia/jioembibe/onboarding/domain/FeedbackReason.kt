/*
 * Pairs a feedback reason's numeric id with its text, read by Gson from the matching JSON keys.
 */
package com.zalnonia.jioembibe.onboarding.domain

import com.google.gson.annotations.SerializedName

data class FeedbackReason(

    @SerializedName("id")
    var id: Int?,
    @SerializedName("text")
    var text: String?
)
