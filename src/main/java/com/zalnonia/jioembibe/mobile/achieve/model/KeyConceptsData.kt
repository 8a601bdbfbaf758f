/*
 * Gson model pairing a list of concept strings with the total_concepts count.
 */
package com.zalnonia.jioembibe.mobile.achieve.model

import com.google.gson.annotations.SerializedName

data class KeyConceptsData(
    @SerializedName("concepts")
    val concepts: List<String>,
    @SerializedName("total_concepts")
    val totalConcepts: Int
)
