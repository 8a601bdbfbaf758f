/*
 * Gson-mapped billing response. Every field defaults to null, so keys missing from the JSON stay
 * null. The verified result arrives in data as a VerifyItem.
 */
package app.api.model2

import com.google.gson.annotations.SerializedName

data class BillingDetailsResponse(
    @SerializedName("payload")
	val payload: Payload? = null,
    @SerializedName("success")
	val success: Boolean? = null,
    @SerializedName("data")
	val data: VerifyItem? = null,
    @SerializedName("service_name")
	val serviceName: String? = null,
    @SerializedName("message")
	val message: String? = null,
    @SerializedName("statusCode")
	val statusCode: Int? = null
)
