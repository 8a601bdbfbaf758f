/*
 * Gson fills status, message and nested data from the same-named JSON keys.
 */
package com.zalnonia.jioembibe.mobile.domain

import com.google.gson.annotations.SerializedName

data class AchieveHomeResponse(
    @SerializedName("status") var status: String,
    @SerializedName("message") var message: String,
    @SerializedName("data") var data: AchieveHomeResponseData
)
