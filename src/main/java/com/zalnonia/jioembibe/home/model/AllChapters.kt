/*
 * Gson maps the JSON "Chapters" array into a list of Subject entries.
 */
package com.zalnonia.jioembibe.home.model

import com.google.gson.annotations.SerializedName

data class AllChapters(
    @SerializedName("Chapters")
    val subjects: List<Subject>

)
