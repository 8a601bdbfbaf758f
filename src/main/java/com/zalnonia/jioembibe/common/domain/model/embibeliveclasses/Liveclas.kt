/*
 * Gson fills the JSON keys "type" and "url"; both default to null.
 */
package com.zalnonia.jioembibe.common.domain.model.embibeliveclasses

import com.google.gson.annotations.SerializedName

data class Liveclas(
    @SerializedName("type")
    var type: String? = null,
    @SerializedName("url") var url: String? = null
)
