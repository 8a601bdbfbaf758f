/*
 * Gson-mapped learn path summary with reference id, name and counts; questionCount is read from
 * the book_questions key.
 */
package com.zalnonia.jioembibe.learn.model

import com.google.gson.annotations.SerializedName

data class LearnPathData(
    @SerializedName("format_reference_id")
    val format_reference_id: String,
    @SerializedName("learnpath_name")
    val learnpath_name: String,
    @SerializedName("book_questions")
    val questionCount: Int,
    @SerializedName("books_count")
    val bookCount: Int,
)
