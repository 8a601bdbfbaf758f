/*
 * Wraps a deep-link reply in a status code and message, with the service name and the Data payload
 * both optional.
 */
package com.zalnonia.jioembibe.stylekit.model.share.response

import com.google.gson.annotations.SerializedName

data class DeepLinkResponse(
    @SerializedName("status") val status: Int,
    @SerializedName("message") val message: String,
    @SerializedName("service_name") val serviceName: String?,
    @SerializedName("data") val data: Data?
)
