/*
 * Holds one video record parsed from JSON by Gson, with each property bound by @SerializedName to
 * its JSON key, so a key such as cdn_url fills cdnUrl. The nested ownerInfo and kveCodeObject
 * fields are read as their own typed objects.
 */
package com.zalnonia.jioembibe.common.domain.model.embibeliveclasses

import com.zalnonia.jioembibe.common.domain.model.KveCodeObject

import com.google.gson.annotations.SerializedName

/**
 * The fields typed Any (bookType, currency, learningMap and watchedDuration) take whatever Gson
 * builds from the raw JSON value. For example, a number becomes a Double and an object becomes a
 * map, so readers must check the type before use.
 */
data class Video(
    @SerializedName("book_type")
    var bookType: Any,
    @SerializedName("categoryUrl")
    var categoryUrl: String,
    @SerializedName("cdn_url")
    var cdnUrl: String,
    @SerializedName("content_type")
    var contentType: String,
    @SerializedName("currency")
    var currency: Any,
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
    @SerializedName("learningMap")
    var learningMap: Any,
    @SerializedName("objectId")
    var objectId: String,
    @SerializedName("ownerInfo")
    var ownerInfo: OwnerInfo,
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
    var url: String,
    @SerializedName("watchedDuration")
    var watchedDuration: Any
)
