package app.payment

import com.google.gson.annotations.SerializedName

/**
 * Any of the four fields may be null (a coupon the screen knows only in part). The value is a Double.
 */
data class Coupon(
    @SerializedName("code")
    var code: String?,
    @SerializedName("id")
    var id: String?,
    @SerializedName("type")
    var type: String?,
    @SerializedName("value")
    var value: Double?
)
