/*
 * Maps a response that wraps a list of PincodeData with a message, status code and success flag.
 */
package app.api.model2

import com.google.gson.annotations.SerializedName

/**
 * Only data is public; with no defaults, Gson can leave these non-null fields null when keys are
 * missing.
 */
data class PincodeApiResponse (
    @SerializedName("data")
    var data: List<PincodeData>,
    @SerializedName("message")
    private var message: String,
    @SerializedName("statusCode")
    private var statusCode: Int,
    @SerializedName("success")
    private var success: Boolean
)
