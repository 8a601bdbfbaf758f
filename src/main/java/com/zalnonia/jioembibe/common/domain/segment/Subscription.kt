/*
 * Subscription record mapped by Gson from "type", "validity" and "status", each nullable.
 */
package com.zalnonia.jioembibe.common.domain.segment

import com.google.gson.annotations.SerializedName

data class Subscription(
    @SerializedName("type")
    var type: String?,
    @SerializedName("validity")
    var validity: Long?,
    @SerializedName("status")
    var status: String?,
)
