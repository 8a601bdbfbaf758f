package app.payment

import com.google.gson.annotations.SerializedName

/**
 * All four fields are non-null. The value is a Double.
 */
data class Coupon(
    @SerializedName("code")
    var code: String,
    @SerializedName("id")
    var id: String,
    @SerializedName("type")
    var type: String,
    @SerializedName("value")
    var value: Double
)
