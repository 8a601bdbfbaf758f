/*
 * Gson model of one did-you-mean suggestion, whose score arrives as a string rather than a number.
 */
package com.zalnonia.jioembibe.mobile.domain.result

import com.google.gson.annotations.SerializedName

data class DidYouMeanData(
    @SerializedName("text") var text: String?,
    @SerializedName("highlighted") var highlighted: String?,
    @SerializedName("score") var score: String?
)
