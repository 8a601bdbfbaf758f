/*
 * Holds one item that Gson reads from JSON. Each field maps to the key in its annotation and is
 * nullable, so readers must check it before use.
 */
package com.zalnonia.jioembibe.mobile.achieve.model

import com.google.gson.annotations.SerializedName

data class DataItem(
    @SerializedName("background")
    var background: String?,
    @SerializedName("direction")
    var direction: String?,
    @SerializedName("location")
    var location: String?,
    @SerializedName("success_string")
    var successString: String?,
    @SerializedName("type")
    var type: String?,
    @SerializedName("user_name")
    var userName: String?
)
