/*
 * Gson-mapped sections object whose LinkedTreeMap keeps entries in the JSON key order.
 */
package com.zalnonia.jioembibe.test_migrated.model

import com.google.gson.annotations.SerializedName
import com.google.gson.internal.LinkedTreeMap

data class Paper(
    @SerializedName("sections")
    val sections: LinkedTreeMap<String, SectionET>
)
