package app.api.model2

import com.google.gson.annotations.SerializedName

/**
 * Gson skips this constructor, so a reply without data leaves the list null.
 */
data class CouponApiResponse(
    @SerializedName("data")
    var data: List<CouponItem>
) {
    /** The coupons under the name the coupon screen reads. */
    val coupons: List<CouponItem> get() = data
}
