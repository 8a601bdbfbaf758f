/*
 * Holds the parameters of one paged content request, which Gson maps to snake_case JSON keys such
 * as child_id and content_section_type through the SerializedName annotations; every property is a
 * mutable var.
 */
package com.zalnonia.jioembibe.stylekit.model

import com.google.gson.annotations.SerializedName

/**
 * Callers must pass every value except subject, channel and mode_is, which default to an empty
 * string, null and "mobile"; sectionType, offset, size and mode_is cannot be null.
 */
data class PaginationRequest(
    @SerializedName("board")
    var board: String?,
    @SerializedName("child_id")
    var childId: String?,
    @SerializedName("grade")
    var grade: String?,
    @SerializedName("exam")
    var exam: String?,
    @SerializedName("exam_name")
    var examName: String?,
    @SerializedName("exam_code")
    var examCode: String?,
    @SerializedName("goal")
    var goal: String?,
    @SerializedName("goal_code")
    var goalCode: String?,
    @SerializedName("content_section_type")
    var sectionType: String,
    @SerializedName("offset")
    var offset: Int,
    @SerializedName("size")
    var size: Int,
    @SerializedName("subject")
    var subject: String? = "",
    @SerializedName("channel")
    var channel: String? = null,
    @SerializedName("mode_is")
    var mode_is: String = "mobile",
)
