/*
 * Wraps a JSON result and success flag, where result defaults to a new Result2 object.
 */
package com.zalnonia.jioembibe.test_migrated.model

import com.google.gson.annotations.SerializedName

data class TestInstructionsResponse(
    @SerializedName("result")
    val result: Result2? = Result2(),
    @SerializedName("success")
    val success: Boolean? = null
)
