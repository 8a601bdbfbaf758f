/*
 * Describes one video item as Gson reads it from JSON: each property is bound to its key by
 * @SerializedName, and the owner and learning-map objects are parsed into their own types.
 */
package com.zalnonia.jioembibe.common.domain.model.home

import com.zalnonia.jioembibe.common.domain.model.LearningMap
import com.zalnonia.jioembibe.common.domain.model.OwnerInfo
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a key missing from the JSON leaves that property null, and
 * callers must check before use.
 */
data class MyVideos(
    @SerializedName("source") val source: String?,
    @SerializedName("length") val length: Int?,
    @SerializedName("currency") val currency: Int?,
    @SerializedName("preview_url") val preview_url: String?,
    @SerializedName("url") val url: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("thumb") val thumb: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("type") val type: String?,
    @SerializedName("id") val id: Int?,
    @SerializedName("objectId") val objectId: Int?,
    @SerializedName("owner_info") val owner_info: OwnerInfo?,
    @SerializedName("learning_map") val learning_map: LearningMap?,
    @SerializedName("category_url") val category_url: String?
)
