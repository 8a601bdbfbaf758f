/*
 * Pairs a success flag with the TestResultData parsed from the same JSON response.
 */
package com.zalnonia.jioembibe.test_migrated.model

import com.google.gson.annotations.SerializedName

data class TestListResponse(
    @SerializedName("success")
    val success: Boolean,
    @SerializedName("results")
    val results: TestResultData
)
