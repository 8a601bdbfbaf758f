/*
 * Describes one video item read from JSON. Only cdnUrl is renamed, from cdn_url, so every other
 * property name, content_type included, must match its JSON key exactly.
 */
package com.zalnonia.jioembibe.common.domain.model.home.AssignmentDetails

import com.google.gson.annotations.SerializedName

/**
 * No property has a default, so direct construction must pass every value. Fields typed Any? need
 * type checks before use.
 */
data class Video(
    val categoryUrl: Any?,
    val currency: Any?,
    val description: Any?,
    val duration: Int?,
    val id: String?,
    val learningMap: Any?,
    val objectId: Any?,
    val ownerInfo: Any?,
    val previewUrl: String?,
    val sequence: Int?,
    val source: Any?,
    val subject: String?,
    val thumbURL: String?,
    val title: String?,
    val type: String?,
    val url: String?,
    val content_type: String?,
    val watchedDuration: Any?,
    @SerializedName("cdn_url")
    val cdnUrl: String?,

)
