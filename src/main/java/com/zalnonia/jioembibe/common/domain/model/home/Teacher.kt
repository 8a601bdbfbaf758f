/*
 * Carries a teacher's profile, with every field nullable for absent JSON keys.
 */
package com.zalnonia.jioembibe.common.domain.model.home

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keep stops shrinking from renaming fields that Gson reads by reflection.
 */
@Keep
data class Teacher(

    @SerializedName("id")
    val id: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("skillDescription")
    val skillDescription: String?,
    @SerializedName("image")
    val image: String?
)
