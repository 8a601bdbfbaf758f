/*
 * Request body that lists the notification record ids to delete, sent as in_app_record_ids.
 */
package app.api.model

import com.google.gson.annotations.SerializedName

data class NotificationDeleteRequest(
    @SerializedName("in_app_record_ids")
    val ids: ArrayList<String>?
)
