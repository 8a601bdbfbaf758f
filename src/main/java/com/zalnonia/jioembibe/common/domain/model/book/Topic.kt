/*
 * Describes one topic as Gson reads it from JSON: text, tile images, concept and practice codes,
 * nested LearningMap entries, a ScoreX value and a Video list. Most fields are nullable and keep
 * their snake_case JSON names. calendar_sequence and cfu_practice are typed Any, so they hold
 * whatever generic values Gson produces.
 */
package com.zalnonia.jioembibe.common.domain.model.book

import com.google.gson.annotations.SerializedName

/**
 * practiceCount and videosCount read practice_count and videos_count and default to 0 when built
 * in Kotlin.
 */
data class Topic(
    val _id: String?,
    val calendar_sequence: Any?,
    val cfu_practice: List<Any?>?,
    val cfu_practice_tile_image: String?,
    val code: String?,
    val concepts: List<String?>?,
    val description: String?,
    val display_name: String?,
    val has_concepts: Boolean?,
    val learn_tile_bg_image: String?,
    val learn_tile_image: String?,
    val learning_maps: List<LearningMap?>?,
    val learnpath_format_name: String?,
    val learnpath_name: String?,
    val lpcode: String?,
    val name: String?,
    val practice: List<String?>?,
    @SerializedName("practice_count") val practiceCount: Int = 0,
    val practice_tile_bg_image: String?,
    val practice_tile_image: String?,
    val score: ScoreX?,
    val videos: List<Video>?,
    @SerializedName("videos_count") val videosCount: Int = 0
)
