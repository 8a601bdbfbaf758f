/*
 * Gson-mapped coupon details, with every field nullable and defaulting to null.
 */
package app.api.model2

import com.google.gson.annotations.SerializedName

/**
 * value is typed Any?, so callers must check its runtime type before use.
 */
data class CouponDetails(
    @SerializedName("code") val code: String? = null,
    @SerializedName("id") val id: String? = null,
    @SerializedName("endTime") val endTime: Long? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName("value") val value: Any? = null
)
