/*
 * Describes one video record as Gson maps it to and from JSON, each property keyed by its
 * SerializedName; a KveCodeObject and an OwnerInfo are nested under their own keys.
 */
package com.zalnonia.jioembibe.common.domain.model

import com.google.gson.annotations.SerializedName

/**
 * No property has a default, and Gson can build the object by reflection without calling this
 * constructor, so a key missing from the JSON can leave a non-null String reading as null, and
 * duration or sequence as 0.
 */
data class Video(
    @SerializedName("categoryUrl")
    var categoryUrl: String,
    @SerializedName("cdn_url")
    var cdnUrl: String,
    @SerializedName("content_type")
    var contentType: String,
    @SerializedName("description")
    var description: String,
    @SerializedName("duration")
    var duration: Long,
    @SerializedName("id")
    var id: String,
    @SerializedName("kveCode")
    var kveCode: String,
    @SerializedName("kveCodeObject")
    var kveCodeObject: KveCodeObject,
    @SerializedName("objectId")
    var objectId: String,
    @SerializedName("ownerInfo")
    var ownerInfo: OwnerInfo,
    @SerializedName("previewUrl")
    var previewUrl: String,
    @SerializedName("sequence")
    var sequence: Long,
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
    var url: String
)
