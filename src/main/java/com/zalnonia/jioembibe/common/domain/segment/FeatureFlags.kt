/*
 * Maps two JSON flags to Ints: monetization may be null, but liveClass may not.
 */
package com.zalnonia.jioembibe.common.domain.segment

import com.google.gson.annotations.SerializedName

data class FeatureFlags(
    @SerializedName("live_class")
    var liveClass: Int,
    @SerializedName("monetization")
    var monetization: Int?
)
