/*
 * Gson-mapped cart line from the cart summary response, holding the plan, an optional coupon, the
 * MRP, GST and total prices, and the owning user.
 */
package com.zalnonia.monetisation.data.model.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Coupon is the only nullable property, so a cart line without a coupon still maps; the
 * couponDiscount and checkoutValue amounts are whole numbers, while the other prices are doubles.
 */
data class CartSummaryItem(
    @SerializedName("checkoutValue")
    val checkoutValue: Int,
    @SerializedName("couponDiscount")
    val couponDiscount: Int,
    @SerializedName("gstPrice")
    val gstPrice: Double,
    @SerializedName("id")
    val id: String,
    @SerializedName("mrpPrice")
    val `mrpPrice`: Double,
    @SerializedName("coupon")
    val coupon: Coupon?,
    @SerializedName("plan")
    val plan: Plan,
    @SerializedName("planId")
    val planId: String,
    @SerializedName("status")
    val `status`: String,
    @SerializedName("totalPriceWithGst")
    val totalPriceWithGst: Double,
    @SerializedName("userId")
    val userId: Int
) : Serializable
