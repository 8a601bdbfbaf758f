/*
 * Holds the session and `paj_id` identifiers sent when requesting a recalibration.
 */
package app.request

import com.google.gson.annotations.SerializedName

data class RecalibrateRequest(
    @SerializedName("paj_id")
    val pajId: String,
    @SerializedName("session_id")
    val sessionId: String
)
