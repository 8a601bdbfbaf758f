/*
 * Holds easy, medium and hard accuracy as Float values, read by Gson from snake_case JSON keys.
 */
package com.zalnonia.jioembibe.test_migrated.model

import com.google.gson.annotations.SerializedName

data class SocialAccuracy(
    @SerializedName("easy_accuracy")
    var easy_accuracy: Float,
    @SerializedName("hard_accuracy")
    var hard_accuracy: Float,
    @SerializedName("medium_accuracy")
    var medium_accuracy: Float
)
