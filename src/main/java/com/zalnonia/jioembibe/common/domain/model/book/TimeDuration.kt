/*
 * Holds learn and practice durations as raw strings; timeSpan matches its own key and otherwise
 * starts null.
 */
package com.zalnonia.jioembibe.common.domain.model.book

import com.google.gson.annotations.SerializedName

data class TimeDuration(
    @SerializedName("learn_duration") var learnDuration: String?,
    @SerializedName("practice_duration") var practiceDuration: String?,
    var timeSpan: String? = null
)
