/*
 * Mentored and years values, both nullable strings, named by their JSON keys through
 * SerializedName.
 */
package com.zalnonia.jioembibe.common.domain.model.embibeliveclasses

import com.google.gson.annotations.SerializedName

data class Stats(
    @SerializedName("mentored") var mentored: String?,
    @SerializedName("years") var years: String?
)
