/*
 * Holds the data block of a spin response: spin and embium counts, coupon details and time fields,
 * all nullable.
 */
package app.api.model2

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor.
 */
data class CreateSpinnerData(
    @SerializedName("availableSpins") val availableSpins: Int? = null,
    @SerializedName("availableEmbiums") val availableEmbiums: Int? = null,
    @SerializedName("spinSectionId") val spinSectionId: String? = null,
    @SerializedName("couponDetails") val couponDetails: CouponDetails? = null,
    @SerializedName("spinResetTime") val spinResetTime: Long? = null,
    @SerializedName("expiry") val expiry: Long?  = null,
    @SerializedName("deductedEmbiums") val deductedEmbiums: Int? = null
)
