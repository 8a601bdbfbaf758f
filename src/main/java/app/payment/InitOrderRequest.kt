/*
 * Gson request body that starts an order for a cart.
 */
package app.payment

import com.google.gson.annotations.SerializedName

/**
 * The discounted, GST and total amounts travel as strings, not numbers, and a null autoPayChannel
 * is left out of the JSON.
 */
data class InitOrderRequest(
    @SerializedName("cartId")
    var cartId: String,
    @SerializedName("currency")
    var currency: String,
    @SerializedName("discountedAmount")
    var discountedAmount: String,
    @SerializedName("enableAutoPay")
    var enableAutoPay: Boolean,
    @SerializedName("gstAmount")
    var gstAmount: String,
    @SerializedName("totalAmount")
    var totalAmount: String,
    @SerializedName("autoPayChannel")
    val autoPayChannel: String?
)
