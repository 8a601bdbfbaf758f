/*
 * Gson-mapped discount coupon with its code, id, type and numeric value, plus an endTime stored as
 * a Long.
 */
package com.zalnonia.monetisation.data.model.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Coupon(
    @SerializedName("code")
    val code: String,
    @SerializedName("id")
    val id: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("value")
    val value: Double,
    @SerializedName("endTime")
    val endTime: Long
) : Serializable
