/*
 * Wraps one SocialAccuracy under the JSON key social_accuracy.
 */
package com.zalnonia.jioembibe.test_migrated.model

import com.google.gson.annotations.SerializedName

data class SocialAccuracyResponse(
    @SerializedName("social_accuracy")
    var social_accuracy: SocialAccuracy
)
