/*
 * Maps snake_case JSON keys onto camelCase properties for an annotation's point, bundle, element
 * id and element type, plus a numeric id.
 */
package com.zalnonia.jioembibe.mobile.domain

import com.google.gson.annotations.SerializedName

data class AnnotationAttribute(
    @SerializedName("annotation_point")
    var annotationPoint: String,
    @SerializedName("bundle_id")
    var bundleId: String,

    @SerializedName("element_id")
    var elementId: String,
    @SerializedName("element_type")
    var elementType: String,

    @SerializedName("id")
    var id: Int,
)
