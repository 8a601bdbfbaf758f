/*
 * A video with a String id; Gson maps the JSON key "seq" to seq, and both may be null.
 */
package com.zalnonia.jioembibe.common.domain.model.book

import com.google.gson.annotations.SerializedName

data class VideoV2(
        val id: String?,
        @SerializedName("seq")
        val seq: Int?
)
