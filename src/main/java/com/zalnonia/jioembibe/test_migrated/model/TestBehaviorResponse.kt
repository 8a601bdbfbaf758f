/*
 * Carries a behaviour type and its ratio, both parsed from JSON as strings.
 */
package com.zalnonia.jioembibe.test_migrated.model

import com.google.gson.annotations.SerializedName

data class TestBehaviorResponse(
    @SerializedName("type")
    var type: String,
    @SerializedName("ratio")
    var ratio: String
)
