package com.zalnonia.jioembibe.test_migrated.model

import com.google.gson.annotations.SerializedName

/**
 * All fields default to null, so keys missing from the JSON stay null rather than empty.
 */
data class Schedule2(

    @SerializedName("locks_at")
    val locksAt: String? = null,

    @SerializedName("starts_at")
    val startsAt: String? = null,

    @SerializedName("stops_at")
    val stopsAt: String? = null,

    @SerializedName("solutions_public_at")
    val solutionsPublicAt: String? = null,

    @SerializedName("is_result_available")
    val isResultAvailable: Boolean? = null,

    @SerializedName("live_status")
    val liveStatus: String? = null
)
