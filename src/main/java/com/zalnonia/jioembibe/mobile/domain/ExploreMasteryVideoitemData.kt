/*
 * Holds one video item's details for Gson, with each property bound to a snake_case JSON key by
 * its SerializedName annotation. It is the element type of the video list that
 * ExploreMasteryitemData keeps.
 */
package com.zalnonia.jioembibe.mobile.domain

import com.zalnonia.jioembibe.common.domain.model.OwnerInfo
import com.google.gson.annotations.SerializedName

/**
 * Every property is mutable and set through the constructor. learnPathName is typed Any, so Gson
 * fills it with whatever JSON shape arrives, such as a String, a Double or a map.
 */
data class ExploreMasteryVideoitemData(
    @SerializedName("annotation_attributes")
    var annotationAttributes: List<AnnotationAttribute>,
    @SerializedName("bg_thumb")
    var bgThumb: String,
    @SerializedName("category")
    var category: String,
    @SerializedName("cdn_url")
    var cdnUrl: String,
    @SerializedName("description")
    var description: String,
    @SerializedName("duration")
    var duration: Int,
    @SerializedName("id")
    var id: Int,
    @SerializedName("learn_path_name")
    var learnPathName: Any,
    @SerializedName("length")
    var length: Int,
    @SerializedName("lm_code")
    var lmCode: String,
    @SerializedName("owner_info")
    var ownerInfo: OwnerInfo,
    @SerializedName("preview_url")
    var previewUrl: String,
    @SerializedName("source")
    var source: String,
    @SerializedName("subtype")
    var subtype: String,
    @SerializedName("thumb")
    var thumb: String,
    @SerializedName("title")
    var title: String,
    @SerializedName("type")
    var type: String,
    @SerializedName("url")
    var url: String
)
