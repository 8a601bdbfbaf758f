/*
 * Gson response with status, message and message code strings; status maps the success key, and
 * every field defaults to null.
 */
package com.zalnonia.jioembibe.common.domain.model

import com.google.gson.annotations.SerializedName

data class PostEmTapResponse(
    @SerializedName("success")
    var status: String? = null,
    @SerializedName("message")
    var message: String? = null,
    @SerializedName("message_code")
    var messageCode: String? = null
)
