/*
 * Gson wrapper for optional feedback and success stories; either field is null when the JSON omits
 * it.
 */
package com.zalnonia.jioembibe.stylekit.model

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("feedback")
    var feedback: Feedback?,
    @SerializedName("successStories")
    var successStories: SuccessStories?
)
