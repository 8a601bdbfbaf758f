/*
 * Gson maps the JSON "Units" array into Subject entries held in subjects.
 */
package com.zalnonia.jioembibe.home.model

import com.google.gson.annotations.SerializedName

data class AllUnits(
    @SerializedName("Units")
    val subjects: List<Subject>

)
