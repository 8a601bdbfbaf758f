package app.api.model2

import com.google.gson.annotations.SerializedName

/**
 * Holds both a result and an Error; callers decide which one applies.
 */
data class ApplyCouponResponse(
    @SerializedName("data")
    var data: AppliedCoupon,
    @SerializedName("error")
    var error: Error
)
