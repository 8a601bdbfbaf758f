/*
 * Gson envelope holding a success flag and the LearnMapResult under "results".
 */
package com.zalnonia.jioembibe.test_migrated.model

import com.google.gson.annotations.SerializedName

data class LearnMapResponse(
    @SerializedName("success") var success: Boolean,
    @SerializedName("results") var results: LearnMapResult

)
