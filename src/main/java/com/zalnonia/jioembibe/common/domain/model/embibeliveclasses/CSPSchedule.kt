/*
 * Holds six Long schedule times, which Gson reads from JSON keys that match each property name.
 */
package com.zalnonia.jioembibe.common.domain.model.embibeliveclasses

import com.google.gson.annotations.SerializedName

/**
 * Gson sets the fields by reflection without calling this constructor, so a missing key leaves its
 * Long at zero.
 */
data class CSPSchedule(
    @SerializedName("answerKeyPublishAt")
    var answerKeyPublishAt: Long,
    @SerializedName("autoSubmitAt")
    var autoSubmitAt: Long,
    @SerializedName("lockForAttemptAt")
    var lockForAttemptAt: Long,
    @SerializedName("solutionPublishAt")
    var solutionPublishAt: Long,
    @SerializedName("studentCanStartAt")
    var studentCanStartAt: Long,
    @SerializedName("visibleToStudentsAt")
    var visibleToStudentsAt: Long
)
