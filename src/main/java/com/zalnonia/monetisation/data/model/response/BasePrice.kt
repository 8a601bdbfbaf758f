/*
 * Gson-mapped, serializable price made of a type label and a numeric value.
 */
package com.zalnonia.monetisation.data.model.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class BasePrice(
    @SerializedName("type")
    val type: String,
    @SerializedName("value")
    val value: Double
) : Serializable
