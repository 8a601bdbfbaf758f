/*
 * Gson fills this payload of a deep-link reply; if a JSON key is missing, its non-null field is
 * still left null at runtime.
 */
package com.zalnonia.jioembibe.stylekit.model.share.response

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("deepLink") val deepLink: String,
    @SerializedName("branchRequestId") val branchRequestId: String,
    @SerializedName("failureMessage") val failureMessage: String,
    @SerializedName("success") val success: Boolean,
)
