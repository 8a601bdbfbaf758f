/*
 * Gson-mapped subscription plan that bundles a BasePrice and a Duration with display text, a
 * background value, the discount, saved and MRP amounts, and a validTill Long.
 */
package com.zalnonia.monetisation.data.model.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Name and label are the only nullable properties, and planBg is the only var, so it can be
 * reassigned after parsing; since it is a constructor property, changing it also changes equals
 * and hashCode.
 */
data class ZalnoniaPlan(
    @SerializedName("name")
    val name: String?,
    @SerializedName("basePrice")
    val basePrice: BasePrice,
    @SerializedName("description")
    val description: String,
    @SerializedName("duration")
    val duration: Duration,
    @SerializedName("id")
    val id: String,
    @SerializedName("isCustom")
    val isCustom: Boolean,
    @SerializedName("label")
    val label: String?,
    @SerializedName("title")
    val title: String,
    @SerializedName("planBg")
    var planBg: Int,
    @SerializedName("discountPrice")
    val discountPrice: Int,
    @SerializedName("amountSaved")
    val amountSaved: Int,
    @SerializedName("mrpPrice")
    val mrpPrice: Int,
    @SerializedName("validTill")
    val validTill: Long
) : Serializable
