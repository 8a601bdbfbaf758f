/*
 * Deserialized reply holding a Long atg_id, a request_id and a text status.
 */
package app.request

import com.google.gson.annotations.SerializedName

data class CreateTestResponse(
    @SerializedName("atg_id")
    val atg_id: Long,
    @SerializedName("request_id")
    val request_id: String,
    @SerializedName("status")
    val status: String
)
