package request

import com.google.gson.annotations.SerializedName

/** A new status (READ once it is opened) for one EmTap in-app message, by its id. */
data class NotificationStatusRequest(
    @SerializedName("id")
    val id: String,
    @SerializedName("status")
    val status: String
)
