/*
 * Gson maps one downloadable video file onto this class, using the snake_case JSON keys in
 * @SerializedName. Every field is nullable, so a key missing from the JSON leaves null.
 */
package com.zalnonia.jioembibe.videoplayer.domain

import com.google.gson.annotations.SerializedName

/**
 * createdTime and expires stay raw strings, and nothing here parses them.
 */
data class Download(
    @SerializedName("created_time")
    var createdTime: String?,
    @SerializedName("expires")
    var expires: String?,
    @SerializedName("fps")
    var fps: Double?,
    @SerializedName("height")
    var height: Int?,
    @SerializedName("link")
    var link: String?,
    @SerializedName("md5")
    var md5: String?,
    @SerializedName("public_name")
    var publicName: String?,
    @SerializedName("quality")
    var quality: String?,
    @SerializedName("size")
    var size: Double?,
    @SerializedName("size_short")
    var sizeShort: String?,
    @SerializedName("type")
    var type: String?,
    @SerializedName("width")
    var width: Int?
)
