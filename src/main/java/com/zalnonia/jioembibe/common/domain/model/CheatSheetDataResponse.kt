/*
 * Carries a named cheat sheet's data string and the languages it is available in, parsed by Gson.
 */
package com.zalnonia.jioembibe.common.domain.model

import com.google.gson.annotations.SerializedName

data class CheatSheetDataResponse(
    @SerializedName("data")
    val data: String,
    @SerializedName("available_languages")
    val available_languages: ArrayList<String>,
    @SerializedName("name")
    val name: String
)
