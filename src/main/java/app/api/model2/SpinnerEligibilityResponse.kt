/*
 * Reply on whether spinning is allowed: success flag, message and a string status code.
 */
package app.api.model2

import com.google.gson.annotations.SerializedName

data class SpinnerEligibilityResponse(
    @SerializedName("success") var success: Boolean,
    @SerializedName("message") var message: String,
    @SerializedName("statusCode") var statusCode: String
)
