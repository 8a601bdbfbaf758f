/*
 * Gson fills this reply envelope from JSON: an integer status, an optional message and an optional
 * PajStep payload.
 */
package com.zalnonia.jioembibe.common.domain.model

import com.zalnonia.jioembibe.common.domain.model.achieve.PajStep
import com.google.gson.annotations.SerializedName

data class CurrentActivityResponse(
    @SerializedName("data") var data: PajStep?,
    @SerializedName("message") var message: String?,
    @SerializedName("status") var status: Int
)
