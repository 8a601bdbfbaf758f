/*
 * A nullable kvCode and type pair from JSON, kept by @Keep so Gson can find its fields.
 */
package com.zalnonia.jioembibe.common.domain.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class MyClassesLearningMap(
    @SerializedName("kvCode")
    val kvCode: String?,
    @SerializedName("type")
    val type: String?
)
