/*
 * Gson maps a JSON reply into this envelope: a GeneratedPajData payload under "data", plus
 * "message" text and an integer "status".
 */
package com.zalnonia.jioembibe.mobile.domain

import com.google.gson.annotations.SerializedName

data class GeneratedPajResponse(
        @SerializedName("data")
        var data: GeneratedPajData,
        @SerializedName("message")
        var message: String,
        @SerializedName("status")
        var status: Int
)
