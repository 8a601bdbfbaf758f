/*
 * Mutable Gson model where only success is annotated, so data and meta_data bind by their field
 * names.
 */
package com.zalnonia.jioembibe.mobile.achieve.model

import com.google.gson.annotations.SerializedName

class PercentageConnectionsRes {
    @SerializedName("success")
    var success: String = ""

    var data: ArrayList<PercentageData>? = null
    var meta_data: QueryParams? = null
}
