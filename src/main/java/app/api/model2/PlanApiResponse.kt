/*
 * Maps a response that wraps a list of ZalnoniaPlan entries with a message, status code and
 * success flag.
 */
package app.api.model2

import com.zalnonia.monetisation.data.model.response.ZalnoniaPlan
import com.google.gson.annotations.SerializedName

/**
 * This has the same shape as PincodeApiResponse: only data is readable from outside, and a missing
 * data key can yield null despite the non-null type.
 */
data class PlanApiResponse (
    @SerializedName("data")
    var data: List<ZalnoniaPlan>,
    @SerializedName("message")
    private var message: String,
    @SerializedName("statusCode")
    private var statusCode: Int,
    @SerializedName("success")
    private var success: Boolean
)
