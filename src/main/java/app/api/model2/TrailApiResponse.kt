/*
 * Trial API envelope pairing TrialData with a status code and success flag.
 */
package app.api.model2

import com.google.gson.annotations.SerializedName

data class TrailApiResponse(
    @SerializedName("data") var data: TrialData,
    @SerializedName("statusCode") var statusCode: Int,
    @SerializedName("success") var success: Boolean
)
