/*
 * JSON shape for an annotation's attributes. Every field is a nullable var, so any field can be
 * null or be reassigned after parsing, and the class is not Parcelable.
 */
package com.zalnonia.jioembibe.common.domain.model

import com.google.gson.annotations.SerializedName

data class AnnotationAttribute(
    @SerializedName("annotation_point")
    var annotationPoint: String?,
    @SerializedName("bundle_id")
    var bundleId: String?,
    @SerializedName("element_id")
    var elementId: String?,
    @SerializedName("element_type")
    var elementType: String?,
    @SerializedName("id")
    var id: Int?
)
