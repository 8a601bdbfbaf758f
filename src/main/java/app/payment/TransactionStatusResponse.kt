/*
 * Response envelope that wraps a TransactionStatus together with a message, status code and
 * success flag.
 */
package app.payment

import com.google.gson.annotations.SerializedName

data class TransactionStatusResponse(
    @SerializedName("data")
    var `data`: TransactionStatus,
    @SerializedName("message")
    var message: String,
    @SerializedName("statusCode")
    var statusCode: Int = 0,
    @SerializedName("success")
    var success: Boolean = false
)
