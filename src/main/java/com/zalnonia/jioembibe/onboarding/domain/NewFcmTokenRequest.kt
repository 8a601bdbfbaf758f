/*
 * Describes the body that registers a device's notification token, device id and platform.
 */
package com.zalnonia.jioembibe.onboarding.domain

import com.google.gson.annotations.SerializedName

/**
 * application is set to HOMEWORK_APP when a Kotlin caller leaves that argument out.
 */
data class NewFcmTokenRequest(@SerializedName("notification_token") val notification_token: String?,
							  @SerializedName("device_id") val device_id: String?,
							  @SerializedName("platform") val platform: String?,
							  @SerializedName("application") val application: String? = "HOMEWORK_APP")
