/*
 * Gson fills each nullable field from its snake_case JSON key, leaving null whenever a key is
 * absent, so callers must null-check.
 */
package com.zalnonia.jioembibe.mobile.domain

import com.google.gson.annotations.SerializedName

data class OptionItem(
        @SerializedName("choice_id")
        var choiceId: Int?,
        @SerializedName("option_text")
        var optionText: String?,
        @SerializedName("min_time")
        var minTimeRequired: Int?
)
