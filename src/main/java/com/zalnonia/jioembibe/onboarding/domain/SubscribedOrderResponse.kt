/*
 * Gson model of a reply that carries an optional list of Order values plus message, status code
 * and success flag.
 */
package com.zalnonia.jioembibe.onboarding.domain

import com.google.gson.annotations.SerializedName

data class SubscribedOrderResponse(
    @SerializedName("data")
    var data: List<Order>?,
    @SerializedName("message")
    var message: String,
    @SerializedName("statusCode")
    var statusCode: Int,
    @SerializedName("success")
    var success: Boolean
)
