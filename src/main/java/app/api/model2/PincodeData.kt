package app.api.model2

import com.google.gson.annotations.SerializedName

/** One place that a pin code names: the billing form fills its state and city from it. */
data class PincodeData(
    @SerializedName("state")
    var state: String?,
    @SerializedName("district")
    var district: String?
)
