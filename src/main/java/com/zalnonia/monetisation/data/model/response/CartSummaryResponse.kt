/*
 * Gson-mapped envelope for a cart summary call, made of the CartSummaryItem payload plus the
 * message, status code and success flag.
 */
package com.zalnonia.monetisation.data.model.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CartSummaryResponse(
    @SerializedName("data")
    val data: CartSummaryItem,
    @SerializedName("message")
    val `message`: String,
    @SerializedName("statusCode")
    val `statusCode`: Int,
    @SerializedName("success")
    val `success`: Boolean
) : Serializable
