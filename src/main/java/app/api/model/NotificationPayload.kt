/*
 * One page of a paged notification listing, holding its content, pageable state, page size and
 * number, the totals, and a last flag marking the final page.
 */
package app.api.model

import com.google.gson.annotations.SerializedName

data class NotificationPayload(
    @SerializedName("content")
    val content: ArrayList<NotificationContent>,
    @SerializedName("pageable")
    val pageable: Pageable,
    @SerializedName("totalPages")
    val totalPages: Int,
    @SerializedName("totalElements")
    val totalElements: Int,
    @SerializedName("last")
    val last: Boolean,
    @SerializedName("size")
    val size: Int,
    @SerializedName("number")
    val number: Int
)
