/*
 * Holds one line of an order as Gson maps it, tying a planId to its parent orderId.
 */
package com.zalnonia.jioembibe.onboarding.domain

import com.google.gson.annotations.SerializedName

data class OrderItem (
    @SerializedName("amount")
    var amount: String,
    @SerializedName("currency")
    var currency: String,
    @SerializedName("orderId")
    var orderId: String,
    @SerializedName("planId")
    var planId: String
)
