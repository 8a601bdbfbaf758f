/*
 * Gson model of an order initialisation reply; the order itself sits two levels down, at
 * data.data.
 */
package app.api.model

import com.google.gson.annotations.SerializedName

data class InitOrderResponse(
    @SerializedName("data")
    val data: Data,
    @SerializedName("message")
    val message: String,
    @SerializedName("statusCode")
    val statusCode: Int,
    @SerializedName("success")
    val success: Boolean
)
