/*
 * Spin wheel API envelope, with the wheel state in data beside success, message and an integer
 * status code.
 */
package app.api.model2

import com.google.gson.annotations.SerializedName

data class SpinwheelResponse(
    @SerializedName("data") val data: SpinWheelData? = null,
    @SerializedName("success") val success: Boolean? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("statusCode") val statusCode: Int? = null
)
