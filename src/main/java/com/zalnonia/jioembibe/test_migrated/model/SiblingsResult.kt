/*
 * Models a siblings response parsed by Gson, with identity fields, subjects, sibling entries, a
 * breadcrumb trail, a learning map, a description and a noindex flag.
 */
package com.zalnonia.jioembibe.test_migrated.model

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so keys missing from the JSON stay null.
 */
data class SiblingsResult(
    @SerializedName("status_code")
    var statusCode: String? = null,
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("code")
    var code: String? = null,
    @SerializedName("type")
    var type: String? = null,
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("clean_title")
    var cleanTitle: String? = null,
    @SerializedName("subjects_in_exam")
    var subject: List<Subject>? = null,
    @SerializedName("siblings_data")
    var siblings: List<Sibling>? = null,
    @SerializedName("breadcrumb")
    var breadcrumb: List<BreadCrumb>? = null,
    @SerializedName("learning_map")
    var learningMap: BaseLearningMap? = null,
    @SerializedName("description")
    var description: String? = null,
    @SerializedName("noindex")
    var noindex: Boolean? = null
)
