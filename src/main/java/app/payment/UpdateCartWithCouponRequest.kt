/*
 * Request body that sends one Coupon under the key "coupon".
 */
package app.payment

import com.google.gson.annotations.SerializedName

data class UpdateCartWithCouponRequest(
    @SerializedName("coupon")
    var coupon: Coupon
)
