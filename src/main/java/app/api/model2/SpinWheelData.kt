/*
 * Spin wheel state read from JSON: sections, spins used, spin limit, reset time and cost per spin.
 * The getters give the sections and counts other names, returning the same values without copying.
 */
package app.api.model2

import com.google.gson.annotations.SerializedName

data class SpinWheelData(
    @SerializedName("currentSpinsUsed") val currentSpinsUsed: Int? = null,
    @SerializedName("spinSectionDtos") val spinSectionDtos: List<SpinSectionDtosItem>? = null,
    @SerializedName("maxSpinAllowed") val maxSpinAllowed: Int? = null,
    @SerializedName("spinResetTime") val spinResetTime: Long? = null,
    @SerializedName("embiumsRequiredPerSpin") val embiumsRequiredPerSpin: Int? = null
) {
    /** The wheel's sections and spin counts under the names the coupon screen reads. */
    val wheelItems: List<SpinSectionDtosItem>? get() = spinSectionDtos
    /**
     * Null whenever maxSpinAllowed was missing from the response.
     */
    val totalSpins: Int? get() = maxSpinAllowed
    val usedSpins: Int? get() = currentSpinsUsed
}
