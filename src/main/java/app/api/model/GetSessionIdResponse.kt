/*
 * Gson model of a session reply, with optional status and message and the session under the "data"
 * key.
 */
package app.api.model

import com.google.gson.annotations.SerializedName

internal data class GetSessionIdResponse(
    @SerializedName("status")
    val status: String?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("data")
    val platformSession: PlatformSession2
)
