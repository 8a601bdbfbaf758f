/*
 * Describes one test category from JSON: its type key, display name and short description, how
 * many tests it has, and which languages it offers.
 */
package com.zalnonia.jioembibe.test_migrated.model

import com.google.gson.annotations.SerializedName

data class TestTypes(

    @SerializedName("test_type")
    val test_type: String,
    @SerializedName("display_name")
    val display_name: String,
    @SerializedName("short_description")
    val short_description: String,
    @SerializedName("test_count")
    val test_count: Int,
    @SerializedName("available_languages")
    val available_languages: ArrayList<String>

)
