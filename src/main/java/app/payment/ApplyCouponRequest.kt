/*
 * Gson request body for applying a coupon code to a cart of priced items.
 */
package app.payment

import com.google.gson.annotations.SerializedName

/**
 * code and id may be null, while the cart, plan duration, duration unit and cart total are always
 * required.
 */
data class ApplyCouponRequest(
    @SerializedName("cartItems")
    var cartItems: List<CartItem>,
    @SerializedName("code")
    var code: String?,
    @SerializedName("id")
    var id: String?,
    @SerializedName("planDuration")
    var planDuration: Int,
    @SerializedName("planDurationUnit")
    var planDurationUnit: String,
    @SerializedName("totalCartValue")
    var totalCartValue: Double
)
