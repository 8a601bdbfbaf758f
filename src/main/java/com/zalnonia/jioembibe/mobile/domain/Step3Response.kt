/*
 * Wraps a reply's status and message with its nested payload.
 */
package com.zalnonia.jioembibe.mobile.domain

import com.google.gson.annotations.SerializedName

/**
 * Gson fills step3ResponseData from the JSON key "data", so renaming the property leaves parsing
 * intact.
 */
data class Step3Response(@SerializedName("status") var status: String,
                         @SerializedName("message") var message: String,
                         @SerializedName("data") var step3ResponseData: Step3ResponseData)
