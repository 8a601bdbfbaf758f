/*
 * Carries six string codes that Gson fills from JSON keys matching their names.
 */
package com.zalnonia.jioembibe.common.domain.model

import com.google.gson.annotations.SerializedName

/**
 * Unlike Images, every field is non-null with no default, so Kotlin callers must pass all six.
 */
data class KveCodeObject(
    @SerializedName("chapterCode")
    var chapterCode: String,
    @SerializedName("examCode")
    var examCode: String,
    @SerializedName("goalCode")
    var goalCode: String,
    @SerializedName("subjectCode")
    var subjectCode: String,
    @SerializedName("topicCode")
    var topicCode: String,
    @SerializedName("unitCode")
    var unitCode: String,
)
