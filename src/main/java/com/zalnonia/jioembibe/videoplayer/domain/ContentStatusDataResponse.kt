/*
 * Response envelope around a content-status payload.
 */
package com.zalnonia.jioembibe.videoplayer.domain

import com.google.gson.annotations.SerializedName

/**
 * The status property maps from the JSON key success and defaults to false in Kotlin constructor
 * calls.
 */
data class ContentStatusDataResponse(
        @SerializedName("data")
        var data: ContentStatusData?,
        @SerializedName("message")
        var message: String?,
        @SerializedName("success")
        var status: Boolean = false
)
