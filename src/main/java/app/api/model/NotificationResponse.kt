/*
 * Top-level reply for a notification listing, made of a success flag and the paged payload.
 */
package app.api.model

import com.google.gson.annotations.SerializedName

data class NotificationResponse(
    @SerializedName("success")
    val success: Boolean,
    @SerializedName("payload")
    val notificationPayload: NotificationPayload
)
