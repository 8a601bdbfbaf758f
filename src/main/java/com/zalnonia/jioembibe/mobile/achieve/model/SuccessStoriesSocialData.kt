/*
 * Holds one success-story entry that Gson maps from snake_case JSON keys. Every field is nullable,
 * so a missing key leaves null instead of failing.
 */
package com.zalnonia.jioembibe.mobile.achieve.model

import com.google.gson.annotations.SerializedName

data class SuccessStoriesSocialData(
    @SerializedName("background")
    var background: String?,
    @SerializedName("direction")
    var direction: String?,
    @SerializedName("location")
    var location: String?,
    @SerializedName("success_string")
    var successString: String?,
    @SerializedName("type")
    var type: String?,
    @SerializedName("user_name")
    var userName: String?
)
