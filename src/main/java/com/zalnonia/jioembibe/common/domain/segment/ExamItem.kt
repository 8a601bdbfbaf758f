/*
 * Holds one exam entry that Gson parses from JSON, with each property bound to the key named in
 * its SerializedName annotation.
 */
package com.zalnonia.jioembibe.common.domain.segment

import com.google.gson.annotations.SerializedName

/**
 * Every property is a var, so callers can reassign any of them after parsing, and supportedLocales
 * is a mutable ArrayList.
 */
data class ExamItem(
    @SerializedName("formatId")
    var formatId: String,
    @SerializedName("id")
    var id: String,
    @SerializedName("learnpathName")
    var learnpathName: String,
    @SerializedName("level")
    var level: String,
    @SerializedName("parent")
    var parent: String,
    @SerializedName("slug")
    var slug: String,
    @SerializedName("supportedLocales")
    var supportedLocales: ArrayList<String>,
    @SerializedName("title")
    var title: String,
    @SerializedName("vertical")
    var vertical: String,
    @SerializedName("xpath")
    var xpath: String
)
