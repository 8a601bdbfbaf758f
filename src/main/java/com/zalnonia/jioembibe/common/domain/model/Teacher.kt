/*
 * Gson model of a teacher, with every field nullable and null by default; @Keep stops code
 * shrinking from removing or renaming it.
 */
package com.zalnonia.jioembibe.common.domain.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Teacher(
    @SerializedName("id")
    var id: String? = null,

    @SerializedName("name")
    var name: String? = null,

    @SerializedName("image")
    var image: String? = null,

    @SerializedName("skillDescription")
    var skillDescription: String? = null
)
