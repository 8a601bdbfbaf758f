/*
 * Gson model of a subject and its chapters; the unannotated var totalChapterSelected defaults to
 * zero when the object is built in Kotlin.
 */
package com.zalnonia.jioembibe.mobile.achieve.model

import com.google.gson.annotations.SerializedName

data class SubjectChapters(
    @SerializedName("bg_thumb")
    val bgThumb: String,
    @SerializedName("chapter_data")
    val chapterData: ArrayList<ChapterData>,
    @SerializedName("code")
    val code: String,
    @SerializedName("name")
    val name: String,
    var totalChapterSelected: Int = 0
)
