/*
 * Holds a question's marking values as parsed by Gson, and every field is nullable.
 */
package com.zalnonia.jioembibe.common.domain.model.testfbquestions

import com.google.gson.annotations.SerializedName

data class MarkingScheme(
    @SerializedName("nmarks")
    var nmarks: Double?,
    @SerializedName("partial_marking")
    var partialMarking: Boolean? = false,

    @SerializedName("pmarks", alternate = ["user_marks"])
    var pmarks: Double?,
    var total_marks: Double?
)
