/*
 * Carries a chosen plan's optional name and description, mapped by Gson and Java-serializable.
 */
package com.zalnonia.core.domain

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SelectedPlan(
    @SerializedName("name") var name: String?,
    @SerializedName("description") var description: String?
) : Serializable
