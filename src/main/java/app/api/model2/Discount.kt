/*
 * Pairs a discount type string with its numeric value.
 */
package app.api.model2

import com.google.gson.annotations.SerializedName

data class Discount(
    @SerializedName("type")
    var type: String,

    @SerializedName("value")
    var value: Double
)
