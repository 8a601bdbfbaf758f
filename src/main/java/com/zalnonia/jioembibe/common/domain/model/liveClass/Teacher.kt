/*
 * Holds one teacher's id, image, name and skill description as Gson reads them from JSON keys of
 * the same names; only id may be absent.
 */
package com.zalnonia.jioembibe.common.domain.model.liveClass

import com.google.gson.annotations.SerializedName

data class Teacher(
    @SerializedName("id")
    val id: String? = null,

    @SerializedName("image")
    val image: String,

    @SerializedName("name")
    val name: String,

    @SerializedName("skillDescription")
    val skillDescription: String,
)
