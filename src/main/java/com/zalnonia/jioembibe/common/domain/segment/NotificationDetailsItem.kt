/*
 * Pairs a device id with its notification token; platform defaults to android.
 */
package com.zalnonia.jioembibe.common.domain.segment

data class NotificationDetailsItem(
    val platform: String = "android",
    val device_id: String,
    var notification_token: String
)
