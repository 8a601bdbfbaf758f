/*
 * Wraps a spin result in a data, success, message and statusCode envelope parsed by Gson.
 */
package app.api.model2

import com.google.gson.annotations.SerializedName

/**
 * Any field may be null, so check success and data before reading.
 */
data class CreateSpinnerResponse(
    @SerializedName("data") val data: CreateSpinnerData? = null,
    @SerializedName("success") val success: Boolean? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("statusCode") val statusCode: Int? = null
)
