/*
 * Describes one chapter by id, code, title and two URLs; practice_url keeps the JSON key's
 * spelling as its property name.
 */
package com.zalnonia.jioembibe.test_migrated.model

import com.google.gson.annotations.SerializedName

data class ChapterInfoResult(
    @SerializedName("id")
    var id: Long,

    @SerializedName("code")
    var code: String,

    @SerializedName("title")
    var title: String,

    @SerializedName("url")
    var url: String,

    @SerializedName("practice_url")
    var practice_url: String
)
