/*
 * Describes one exam parsed by Gson from JSON and nested in a segment's exam list, with every
 * field nullable so absent keys stay null.
 */
package com.zalnonia.jioembibe.common.domain.segment

import com.google.gson.annotations.SerializedName

/**
 * Since every parameter has a default, Kotlin also emits a no-argument constructor;
 * supported_languages has no annotation, so Gson matches it by its field name.
 */
data class Exam(
    @SerializedName("code")
    var code: String? = null,
    @SerializedName("default")
    var default: Boolean? = null,
    @SerializedName("display_name")
    var displayName: String? = null,
    @SerializedName("format_reference")
    var formatReference: String? = null,
    @SerializedName("learnpath_name")
    var learnpathName: String? = null,
    @SerializedName("grade")
    var grade: String? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("parent_code")
    var parentCode: String? = null,
    @SerializedName("slug")
    var slug: String? = null,
    @SerializedName("supported")
    var supported: Boolean? = null,
    @SerializedName("xpath")
    var xpath: String? = null,
    var supported_languages: ArrayList<String>? = null
)
