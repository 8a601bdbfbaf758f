/*
 * Gson maps a JSON section's name, numeric id and list of Content onto these fields. Unlike the
 * other models here, the fields are declared read-only and non-null.
 */
package com.zalnonia.jioembibe.videoplayer.domain

import com.zalnonia.jioembibe.common.domain.model.Content
import com.google.gson.annotations.SerializedName

data class Autoplay(
    @SerializedName("section_name")
    val section_name: String,
    @SerializedName("section_id")
    val section_id: Int,
    @SerializedName("content")
    val content: List<Content>
)
