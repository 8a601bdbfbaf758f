/*
 * A Gson-mapped plan record: each property is read from the JSON key of the same name, and it is
 * Serializable so a whole plan can be passed as one value.
 */
package com.zalnonia.monetisation.data.model.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Prices come as two whole numbers, mrpPrice and discountPrice, beside a separate BasePrice
 * object; createdAt and updatedAt are Long values.
 */
data class Plan(
    @SerializedName("basePrice")
    val basePrice: BasePrice,
    @SerializedName("createdAt")
    val createdAt: Long,
    @SerializedName("description")
    val description: String,
    @SerializedName("discountPrice")
    val discountPrice: Int,
    @SerializedName("duration")
    val duration: Duration,
    @SerializedName("id")
    val id: String,
    @SerializedName("isCustom")
    val isCustom: Boolean,
    @SerializedName("mrpPrice")
    val mrpPrice: Int,
    @SerializedName("status")
    val status: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("updatedAt")
    val updatedAt: Long
):Serializable
