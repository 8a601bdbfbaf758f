/*
 * Wraps a response with a String success value and nullable behaviour data.
 */
package com.zalnonia.jioembibe.test_migrated.model

import com.google.gson.annotations.SerializedName

data class GetBehaviourResponse(
    @SerializedName("success")
    val success: String,
    @SerializedName("data")
    val data: BehaviorData?
)
