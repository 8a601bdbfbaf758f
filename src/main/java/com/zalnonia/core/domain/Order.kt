/*
 * Holds one order's payment details for Gson and Java serialization: the amount, ids, gateway,
 * transaction token and status as strings, plus an optional subscription id and the chosen plan.
 */
package com.zalnonia.core.domain

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Order(
    @SerializedName("amount") var amount: String,
    @SerializedName("gatewayTransactionToken") var gatewayTransactionToken: String,
    @SerializedName("subscriptionId") var subscriptionId: String? = null,
    @SerializedName("orderId") var orderId: String,
    @SerializedName("paymentGateway") var paymentGateway: String,
    @SerializedName("transactionId") var transactionId: String,
    @SerializedName("transactionStatus") var transactionStatus: String,
    var plan: SelectedPlan?
) : Serializable
