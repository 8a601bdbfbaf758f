/*
 * Gson fills the nullable list from the JSON key "liveclass" into Liveclas entries.
 */
package com.zalnonia.jioembibe.common.domain.model.embibeliveclasses

import com.google.gson.annotations.SerializedName

data class TeacherImage(
    @SerializedName("liveclass")
    var liveclass: List<Liveclas>? = null
)
