package com.zalnonia.monetisation.data.model.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * value is an Int; Gson rejects a fractional JSON number for it.
 */
data class Duration(
    @SerializedName("type")
    val type: String,
    @SerializedName("value")
    val value: Int,
    @SerializedName("billingLabel")
    val billingLabel: String,
    @SerializedName("label")
    val label: String
) : Serializable {
    /** The duration's unit (its type: month, year ...) under the name the coupon screen reads. */
    val unit: String get() = type
}
