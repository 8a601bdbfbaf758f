/*
 * Bundles a required test_code and learnpath_format with nullable goal and exam codes, which Gson
 * writes as goal_code and exam_code.
 */
package com.zalnonia.jioembibe.common.domain.model.testSummary

import com.google.gson.annotations.SerializedName

data class TestKgRequest(
    val test_code: String,
    val learnpath_format: String,
    @SerializedName("goal_code")
    var goalCode: String?,
    @SerializedName("exam_code")
    var examCode: String?
)
