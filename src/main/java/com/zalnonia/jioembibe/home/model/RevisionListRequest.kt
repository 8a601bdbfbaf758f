/*
 * Describes the JSON body of a revision list request; Gson writes each property under its
 * @SerializedName key.
 */
package com.zalnonia.jioembibe.home.model

import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so a caller sets only the fields a request needs; limit and
 * threshold_factor are val and can be set only through the constructor, while the rest may change
 * afterward.
 */
data class RevisionListRequest(
    @SerializedName("learnpath_format")
    var learnpath_format: String? = null,
    @SerializedName("learnpath_name")
    var learnpath_name: String? = null,
    @SerializedName("limit")
    val limit: Int? = null,
    @SerializedName("offset")
    var offset: Int? = null,
    @SerializedName("size")
    var size: Int? = null,
    @SerializedName("threshold_factor")
    val threshold_factor: Int? = null,
    @SerializedName("format_id")
    var format_id: String? = null,
    @SerializedName("chapterCode")
    var chapterCode: String? = null,
    @SerializedName("sectionCode")
    var sectionCode: String? = null,
    @SerializedName("sessionId")
    var sessionId: String? = null,
    @SerializedName("questionCode")
    var questionCode: String? = null,
    @SerializedName("questionType")
    var questionType: String? = null,
    @SerializedName("question_identifier")
    var question_identifier: String? = null,
    @SerializedName("locale")
    var locale: String? = null
)
