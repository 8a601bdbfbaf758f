/*
 * Gson reads the JSON "Subjects" array and the "formatRef" string into one response object.
 */
package com.zalnonia.jioembibe.home.model

import com.google.gson.annotations.SerializedName

data class AllSubjects(
    @SerializedName("Subjects")
    val subjects: List<Subject>

,
    @SerializedName("formatRef")
    val formatRef: String
)
