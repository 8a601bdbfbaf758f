/*
 * Gson body naming a paj step; each id is a string defaulting to empty, and stepIndexId serializes
 * as step_index.
 */
package com.zalnonia.jioembibe.common.domain.model

import com.google.gson.annotations.SerializedName

data class PajStatusUpdateObject(
    @SerializedName("paj_id")     var pajId: String = "",
    @SerializedName("step_index") var stepIndexId: String = "",
    @SerializedName("paj_step_id") var pajStepId: String = ""
)
