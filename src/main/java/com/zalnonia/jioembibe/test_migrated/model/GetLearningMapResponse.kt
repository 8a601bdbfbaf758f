/*
 * Gson fills success and result from a reply; both stay null when their keys are absent.
 */
package com.zalnonia.jioembibe.test_migrated.model

import com.google.gson.annotations.SerializedName

data class GetLearningMapResponse(
    @SerializedName("success")
    var success: String? = null,
    @SerializedName("result")
    var learningMapResult: LearningMapResult? = null
)
