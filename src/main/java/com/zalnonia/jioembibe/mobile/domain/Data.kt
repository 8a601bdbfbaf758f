/*
 * Holds an optional list of quicklink strings read from the quicklinks key.
 */
package com.zalnonia.jioembibe.mobile.domain

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("quicklinks")
    var quicklinks: List<String>?
)
