/*
 * Request body pairing a channel string with an enable flag; both default to null.
 */
package com.zalnonia.jioembibe.onboarding.domain

import com.google.gson.annotations.SerializedName

data class PersonalRecommendationRequest(
    @SerializedName("channel") var channel: String? = null,
    @SerializedName("enable") var enable: Boolean? = null
)
