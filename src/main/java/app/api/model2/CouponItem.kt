package app.api.model2

import com.google.gson.annotations.SerializedName

/**
 * Gson fills fields by key, not through this constructor. The two client-side flags start false
 * unless the JSON has keys of the same name. They are also written out on serialization.
 */
data class CouponItem(
    @SerializedName("applicableDiscount")
    var applicableDiscount: Double,

    @SerializedName("bannerText")
    var bannerText: String,

    @SerializedName("code")
    var code: String,

    @SerializedName("description")
    var description: String,

    @SerializedName("discount")
    var discount: Discount,

    @SerializedName("endTime")
    var endTime: Long,

    @SerializedName("id")
    var id: String,

    @SerializedName("isApplicable")
    var isApplicable: Boolean,

    @SerializedName("reasons")
    var reasons: List<String>,

    @SerializedName("title")
    var title: String,

    // Internal variables to store whether we should allow to apply this coupon or not
    var isExpired: Boolean = false,
    var isApplied: Boolean = false
) {
    /** The coupon's code and id under the names the coupon screen reads. */
    val couponCode: String get() = code
    val couponId: String get() = id
}
