/*
 * Gson-mapped step within a session, carrying ids, a concept code and its nested Details.
 */
package com.zalnonia.jioembibe.common.domain.model.achieve

import com.google.gson.annotations.SerializedName

/**
 * milestone and stepProgress default to 0 when built in Kotlin. The other fields keep their JSON
 * snake_case names as property names.
 */
data class PajStep(
    @SerializedName("session_id")
    val session_id: String,
    @SerializedName("step_id")
    val step_id: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("concept_code")
    val concept_code: String,
    @SerializedName("details")
    val details: Details,
    @SerializedName("milestone")
    val milestone: Int = 0,
    @SerializedName("step_progress")
    val stepProgress: Int = 0,
    @SerializedName("achieve_homework_bundle_id")
    val achieve_homework_bundle_id: String
)
