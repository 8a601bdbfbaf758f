/*
 * Holds one play-all item parsed from JSON by Gson, with each property bound by @SerializedName to
 * its key, and nests LearningMap and OwnerInfo objects.
 */
package com.zalnonia.jioembibe.home.model

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and read-only, so callers must handle a missing value for each one,
 * including the nested objects.
 */
data class PlayAll(
    @SerializedName("category_url")
    val categoryUrl: String?,
    @SerializedName("currency")
    val currency: Int?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("id")
    val id: String?,
    @SerializedName("learning_map")
    val learningMap: LearningMap?,
    @SerializedName("length")
    val length: Int?,
    @SerializedName("objectId")
    val objectId: String?,
    @SerializedName("owner_info")
    val ownerInfo: OwnerInfo?,
    @SerializedName("preview_url")
    val previewUrl: String?,
    @SerializedName("source")
    val source: String?,
    @SerializedName("thumb")
    val thumb: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("url")
    val url: String?
)
