/*
 * Gson-mapped response envelope holding a success string, a message and a list of hero content
 * items.
 */
package com.zalnonia.jioembibe.common.domain.model

import com.google.gson.annotations.SerializedName

data class SectionHero(

    @SerializedName("success")
    val success: String,
    @SerializedName("message")
    val message: String,
    @SerializedName("data")
    val data: List<ContentHero>
)
