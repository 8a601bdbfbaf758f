/*
 * Gson fills three nullable strings from the JSON keys current, metric and potential.
 */
package com.zalnonia.jioembibe.test_migrated.model.feedback

import com.google.gson.annotations.SerializedName

data class Achieve(
    @SerializedName("current")
    var current: String? ,
    @SerializedName("metric")
    var metric: String?,
    @SerializedName("potential")
    var potential: String?
)
