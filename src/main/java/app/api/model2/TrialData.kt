/*
 * Trial details: status and type strings plus a numeric validity.
 */
package app.api.model2

import com.google.gson.annotations.SerializedName

data class TrialData(
    @SerializedName("status") var status: String,
    @SerializedName("type") var type: String,
    @SerializedName("validity") var validity: Long
)
