/*
 * Reply to a batch registration; Gson maps the JSON keys id and success onto these fields.
 */
package com.zalnonia.jioembibe.common.domain.model.embibeliveclasses

import com.google.gson.annotations.SerializedName

data class RegisterBatchResponse(
    @SerializedName("id")
    var id: String,
    @SerializedName("success")
    var success: Boolean
)
