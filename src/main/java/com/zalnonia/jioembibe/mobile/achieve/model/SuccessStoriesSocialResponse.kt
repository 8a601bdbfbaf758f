/*
 * Gson-mapped response holding a SuccessStoriesSocialData list, status, message and an integer
 * next_page_token, any of which may be null.
 */
package com.zalnonia.jioembibe.mobile.achieve.model

import com.google.gson.annotations.SerializedName

data class SuccessStoriesSocialResponse(
    @SerializedName("data")
    var `data`: List<SuccessStoriesSocialData>?,
    @SerializedName("message")
    var message: String?,
    @SerializedName("next_page_token")
    var nextPageToken: Int?,
    @SerializedName("status")
    var status: Int?
)
