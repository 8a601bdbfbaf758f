/*
 * A data class that ObjectBox stores as an entity and Gson builds from JSON, holding one chapter's
 * place in a book and curriculum along with its learning-path content lists, media counts and
 * score.
 */
package com.zalnonia.jioembibe.common.domain.model.book

import com.google.gson.annotations.SerializedName
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

/**
 * ObjectBox treats an objId of 0 as a new object and assigns the id when it is put. The
 * SerializedName annotations map the JSON keys practice_count and videos_count onto the camelCase
 * count properties.
 */
@Entity
data class Chapter(
    @Id
    var objId : Long = 0,
    var child_id: Long = 0,
    var page: String = "",
    var type: String = "",
    var bookId: String?,
    var bookKey: String?,
    var locale: String = "",
    @SerializedName("subject")
    var subject: String? = null,
    var grade: String = "",
    var goal: String = "",
    var exam: String = "",
    var cheat_sheet: String = "",
    var cheat_sheet_data: String = "",

    val _id: String?,
    val calendar_sequence: Any?,
    val cfu_practice: List<String>?,
    val cfu_practice_tile_image: String?,
    val code: String?,
    val concepts: List<Any>?,
    val description: String?,
    var display_name: String?,
    val has_concepts: Boolean?,
    val learn_tile_bg_image: String?,
    val learn_tile_image: String?,
    val learning_maps: List<Any>?,
    val learnpath_format_name: String?,
    val learnpath_name: String?,
    val lpcode: String?,
    val name: String?,
    val practice: List<String>?,
    @SerializedName("practice_count")
    val practiceCount: Int = 0,
    val practice_tile_bg_image: String?,
    val practice_tile_image: String?,
    val score: Score?,
    val videos: List<Video>?,
    @SerializedName("videos_count")
    val videosCount: Int = 0
)
