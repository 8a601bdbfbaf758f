package com.zalnonia.jioembibe.videoplayer.domain

import com.google.gson.annotations.SerializedName

/**
 * Gson fills these fields without the constructor, so a key missing from the JSON arrives as null
 * despite the non-null types, and missing Ints become 0.
 */
data class Files(
    @SerializedName("quality")
    val quality: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("width")
    val width: Int,
    @SerializedName("height")
    val height: Int,
    @SerializedName("link")
    val link: String,
    @SerializedName("created_time")
    val created_time: String,
    @SerializedName("fps")
    val fps: Int,
    @SerializedName("size")
    val size: Int,
    @SerializedName("md5")
    val md5: String,
    @SerializedName("public_name")
    val public_name: String,
    @SerializedName("size_short")
    val size_short: String,
)
