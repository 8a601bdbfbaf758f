/*
 * Holds a shared book's details as a record mapped by Gson, with each property tied to its
 * snake_case JSON key, so Kotlin names can change without changing the wire format.
 */
package com.zalnonia.jioembibe.stylekit.model.share.book

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * Every parameter has a default, so Meta() builds an empty record: desiredEvents starts as an
 * empty list and every other property starts null.
 */
data class Meta constructor(
    @SerializedName("goal_code")
    var goalCode: String? = null,
    @SerializedName("exam_code")
    var examCode: String? = null,
    @SerializedName("screen_name")
    var screenName: String? = null,
    @SerializedName("desired_events")
    var desiredEvents: ArrayList<String> = arrayListOf(),
    @SerializedName("book_id")
    var bookId: String? = null,
    @SerializedName("kv_path")
    var kvPath: String? = null,
    @SerializedName("book_name")
    var bookName: String? = null,
    @SerializedName("book_description")
    var bookDescription: String? = null,
    @SerializedName("book_url")
    var bookUrl: String? = null,
    @SerializedName("book_thumbnail")
    var bookThumbnail: String? = null,
    @SerializedName("locale")
    var locale: String? = null
)
