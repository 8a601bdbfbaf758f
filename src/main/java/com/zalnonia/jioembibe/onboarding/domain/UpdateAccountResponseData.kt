/*
 * Holds the server's reply to an account update; Gson maps the snake_case JSON keys to these
 * properties.
 */
package com.zalnonia.jioembibe.onboarding.domain

import com.google.gson.annotations.SerializedName

data class UpdateAccountResponseData(
    @SerializedName("result")
    var result: String,
    @SerializedName("service_name")
    var serviceName: String,
    @SerializedName("status")
    var status: Int
)
