/*
 * Gson model of a notification's message, holding its body, title, tags, image and deep link along
 * with a priority status and type-specific parameters; snake_case JSON keys map to camelCase
 * properties, such as deep_link to deeplink.
 */
package app.api.model

import com.google.gson.annotations.SerializedName

data class MessageDetails(
    @SerializedName("body")
    val body: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("tags")
    val tags: ArrayList<String>,
    @SerializedName("type")
    val type: String,
    @SerializedName("image_link")
    val imageLink: String,
    @SerializedName("deep_link")
    val deeplink: String,
    @SerializedName("in_app_priority_status")
    val priorityStatus: String,
    @SerializedName("type_params")
    val typeParams: TypeParams
)
