/*
 * Mutable notification entry that mixes fields Gson maps from the server with UI fields.
 */
package app.api.model

import com.google.gson.annotations.SerializedName

data class NotificationContent(
    var viewType: String,
    var dateType: String,
    @SerializedName("id")
    var id: String,
    @SerializedName("status")
    var status: String,
    @SerializedName("message_details")
    var messageDetails: MessageDetails? = null,
    @SerializedName("created_at")
    var createdAt: Long,
    var date: String,
    @SerializedName("updated_at")
    var updatedAt: Long,
    var categoryLabel: String,
    var collapsed : Boolean = true
)
