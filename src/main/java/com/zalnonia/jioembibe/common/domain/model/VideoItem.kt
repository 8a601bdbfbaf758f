/*
 * Holds one video record as Gson builds it from JSON. Each property's SerializedName fixes its
 * JSON key, so a Kotlin property can be renamed safely, but changing a key string stops that field
 * from being filled. KveCodeObject and OwnerInfo are nested objects parsed the same way.
 */
package com.zalnonia.jioembibe.common.domain.model

import com.google.gson.annotations.SerializedName

/**
 * Only ownerInfo and url are declared nullable. Gson can still leave other fields null when a key
 * is absent, because it skips Kotlin's constructor null checks.
 */
data class VideoItem(
    @SerializedName("categoryUrl")
    var categoryUrl: String,
    @SerializedName("cdn_url")
    var cdnUrl: String,
    @SerializedName("content_type")
    var contentType: String,
    @SerializedName("description")
    var description: String,
    @SerializedName("duration")
    var duration: Int,
    @SerializedName("id")
    var id: String,
    @SerializedName("kveCode")
    var kveCode: String,
    @SerializedName("kveCodeObject")
    var kveCodeObject: KveCodeObject,
    @SerializedName("objectId")
    var objectId: String,
    @SerializedName("ownerInfo")
    var ownerInfo: OwnerInfo?,
    @SerializedName("previewUrl")
    var previewUrl: String,
    @SerializedName("sequence")
    var sequence: Int,
    @SerializedName("source")
    var source: String,
    @SerializedName("status")
    var status: String,
    @SerializedName("subject")
    var subject: String,
    @SerializedName("thumbURL")
    var thumbURL: String,
    @SerializedName("title")
    var title: String,
    @SerializedName("type")
    var type: String,
    @SerializedName("url")
    var url: String?
)
