/*
 * Gson-mapped pair of ChildResponse lists, read from the JSON keys "siblings" and "children".
 */
package com.zalnonia.jioembibe.test_migrated.model

import com.google.gson.annotations.SerializedName

data class LearnMapResult(
    @SerializedName("siblings") var siblings: ArrayList<ChildResponse>,
    @SerializedName("children") var children: ArrayList<ChildResponse>
)
