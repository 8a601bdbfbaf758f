/*
 * Envelope for an invoice list whose data is plain strings, plus message, statusCode and success.
 */
package app.api.model2

import com.google.gson.annotations.SerializedName

data class GetInvoicesResponse(
    @SerializedName("data") var `data`: List<String>,
    @SerializedName("message") var message: String,
    @SerializedName("statusCode") var statusCode: Int,
    @SerializedName("success") var success: Boolean
)
