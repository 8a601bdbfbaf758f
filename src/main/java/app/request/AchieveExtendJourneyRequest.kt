/*
 * JSON request body for extending a journey, carrying the chosen reasons, the paj_id and a target
 * date, all as strings.
 */
package app.request

import com.google.gson.annotations.SerializedName

data class AchieveExtendJourneyRequest(
    @SerializedName("extension_reason")
    val extensionReason: ArrayList<String>,
    @SerializedName("paj_id")
    val pajId: String,
    @SerializedName("target_date")
    val targetDate: String,
)
