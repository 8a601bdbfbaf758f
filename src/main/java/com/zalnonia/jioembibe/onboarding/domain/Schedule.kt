/*
 * Holds six optional schedule timestamps, and Gson reads each one from its own JSON key. Every
 * field defaults to null, so a key missing from the JSON leaves that field null.
 */
package com.zalnonia.jioembibe.onboarding.domain

import com.google.gson.annotations.SerializedName

data class Schedule(
    @SerializedName("visibleToStudentsAt")
    val visibleToStudentsAt: Long? = null,

    @SerializedName("studentCanStartAt")
    val studentCanStartAt: Long? = null,

    @SerializedName("lockForAttemptAt")
    val lockForAttemptAt: Long? = null,

    @SerializedName("autoSubmitAt")
    val autoSubmitAt: Long? = null,

    @SerializedName("solutionPublishAt")
    val solutionPublishAt: Long? = null,

    @SerializedName("answerKeyPublishAt")
    val answerKeyPublishAt: Long? = null
)
