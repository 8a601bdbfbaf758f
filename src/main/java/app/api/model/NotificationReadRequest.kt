/*
 * Request body that sets a status on the notification records named by in_app_record_ids.
 */
package app.api.model

import com.google.gson.annotations.SerializedName

data class NotificationReadRequest(
    @SerializedName("status")
    val status: String,
    @SerializedName("in_app_record_ids")
    val ids: List<String>
)
