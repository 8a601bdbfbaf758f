/*
 * Carries the goal, exam, screen and locale context of a bookmark share under snake_case JSON
 * keys; all default to null.
 */
package com.zalnonia.jioembibe.stylekit.model.share.bookmark

import com.google.gson.annotations.SerializedName

data class Meta constructor(
    @SerializedName("goal_code")
    var goalCode: String? = null,
    @SerializedName("exam_code")
    var examCode: String? = null,
    @SerializedName("screen_name")
    var screenName: String? = null,
    @SerializedName("locale")
    var locale: String? = null
)
