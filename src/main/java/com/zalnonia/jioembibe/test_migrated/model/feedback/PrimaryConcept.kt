/*
 * Holds one concept record from feedback JSON as a Gson-mapped Kotlin data class, with its
 * learning-map and owner details nested as their own model types. Every property is a nullable
 * var, so a key that is absent or null in the JSON leaves that property null rather than failing
 * the parse.
 */
package com.zalnonia.jioembibe.test_migrated.model.feedback

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class PrimaryConcept(
    @SerializedName("annotation_attributes")
    var annotationAttributes: List<Any?>?,
    @SerializedName("authors")
    var authors: List<Any?>?,
    @SerializedName("bg_thumb")
    var bgThumb: String?,
    @SerializedName("category")
    var category: String?,
    @SerializedName("category_url")
    var categoryUrl: String?,
    @SerializedName("concept_code")
    var conceptCode: String?,
    @SerializedName("concept_count")
    var conceptCount: Int?,
    @SerializedName("content_key_attribute_type")
    var contentKeyAttributeType: String?,
    @SerializedName("currency")
    var currency: Int?,
    @SerializedName("description")
    var description: String?,
    @SerializedName("front_page_image_url")
    var frontPageImageUrl: String?,
    @SerializedName("id")
    var id: String?,
    @SerializedName("learning_map")
    @Expose
    var learningMap: LearningMap?,
    @SerializedName("length")
    var length: Int?,
    @SerializedName("likes")
    var likes: Int?,
    @SerializedName("owner_info")
    @Expose
    var ownerInfo: OwnerInfo?,
    @SerializedName("preview_url")
    var previewUrl: String?,
    @SerializedName("rating")
    var rating: Double?,
    @SerializedName("source")
    var source: String?,
    @SerializedName("subject")
    var subject: String?,
    @SerializedName("teaser_url")
    var teaserUrl: String?,
    @SerializedName("thumb")
    var thumb: String?,
    @SerializedName("title")
    var title: String?,
    @SerializedName("type")
    var type: String?,
    @SerializedName("url")
    var url: String?,
    @SerializedName("views")
    var views: Int?,
    @SerializedName("watched_duration")
    var watchedDuration: Int?
)
