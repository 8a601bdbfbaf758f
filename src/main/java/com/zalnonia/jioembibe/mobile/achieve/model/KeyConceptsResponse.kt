/*
 * Gson envelope that wraps one KeyConceptsData under data, next to message and status.
 */
package com.zalnonia.jioembibe.mobile.achieve.model

import com.google.gson.annotations.SerializedName

data class KeyConceptsResponse(
    @SerializedName("data")
    val data: KeyConceptsData,
    @SerializedName("message")
    val message: String,
    @SerializedName("status")
    val status: Int
)
