/*
 * Holds one test instance's settings, filled by Gson from snake_case JSON keys. Every field is
 * nullable, so a missing key leaves null, and numbers arrive as Double, so a question_count of 30
 * becomes 30.0.
 */
package com.zalnonia.jioembibe.common.domain.model.testfbquestions

import com.google.gson.annotations.SerializedName

data class InstanceDetails(
    @SerializedName("code")
    var code: String?,
    @SerializedName("duration_in_min")
    var durationInMin: Double?,
    @SerializedName("is_password_protected")
    var isPasswordProtected: Boolean?,
    @SerializedName("is_time_bound")
    var isTimeBound: Boolean?,
    @SerializedName("max_marks")
    var maxMarks: Double?,
    @SerializedName("name")
    var name: String?,
    @SerializedName("path")
    var path: String?,
    @SerializedName("question_count")
    var questionCount: Double?,
    @SerializedName("sequence")
    var sequence: Double?
)
