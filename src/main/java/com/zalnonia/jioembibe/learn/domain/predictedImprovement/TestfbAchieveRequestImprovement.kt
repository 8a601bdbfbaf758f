/*
 * Carries the identifiers for a test feedback request, which Gson serializes under the given JSON
 * keys.
 */
package com.zalnonia.jioembibe.learn.domain.predictedImprovement

import com.google.gson.annotations.SerializedName

/**
 * All seven fields are nullable and have no defaults, so callers must pass each one, even as null.
 */
data class TestfbAchieveRequestImprovement(
    @SerializedName("test_code")
    var test_code: String?,
    @SerializedName("child_id")
    var child_id: String?,
    @SerializedName("userId")
    var userId: String?,
    @SerializedName("grade")
    var grade: String?,
    @SerializedName("exam_name")
    var exam_name: String?,
    @SerializedName("goal_code")
    var goalCode: String?,
    @SerializedName("exam_code")
    var examCode : String?
   )
