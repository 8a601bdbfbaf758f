package app.api.model2

import com.google.gson.annotations.SerializedName

/**
 * cartItems is List<Any>, so Gson gives its elements no model type; totals are Doubles.
 */
data class AppliedCoupon(
    @SerializedName("cartItems")
    var cartItems: List<Any>,
    @SerializedName("cartValueAfterDiscount")
    var cartValueAfterDiscount: Double,
    @SerializedName("code")
    var code: String,
    @SerializedName("id")
    var id: String,
    @SerializedName("totalDiscountValue")
    var totalDiscountValue: Double,
    @SerializedName("discount")
    var discount: Discount
) {
    /** The coupon's code and id under the names the coupon screen reads. */
    val couponCode: String get() = code
    val couponId: String get() = id
}
